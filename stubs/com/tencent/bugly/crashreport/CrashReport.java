/*
 * Stand-in for Bugly's crash reporting (com.tencent.bugly), which sends crash reports to
 * Tencent's Bugly cloud service, which can't be had here. No-op: crashes stay with the platform's
 * own handler and log. Written from the callers.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    /** What the app tells the service about itself; kept, never sent. */
    public static class UserStrategy {
        private String deviceID;
        private String deviceModel;
        private String appChannel;
        private String appVersion;

        public UserStrategy(Context context) {
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
    }

    /**
     * All four arguments are ignored and no crash handler is installed, unlike the Bugly SDK,
     * whose init starts catching crashes for the given app ID.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }
}
