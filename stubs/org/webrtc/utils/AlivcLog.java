/*
 * Stand-in for org.webrtc.utils.AlivcLog, the AliRTC SDK's log (native SDK, not served by Maven
 * Central): writes to android.util.Log. Callers: org/webrtc/ali and com/alivc/rtc/util/RtcLogger.
 * The SDK's log upload is a vendor service: this stand-in keeps the settings and uploads nothing.
 */
package org.webrtc.utils;

import android.util.Log;

public final class AlivcLog {
    private static String logDir;
    private static String uploadAppId;
    private static boolean uploadEnabled;
    private static int level;

    private AlivcLog() {
    }

    /** Where the SDK would keep its log files; 0 = accepted. */
    public static int setLogDirPath(String dir) {
        logDir = dir;
        return 0;
    }

    public static void setUploadAppID(String appId) {
        uploadAppId = appId;
    }

    public static void enableUpload(boolean enable) {
        uploadEnabled = enable;
    }

    /** Uploading is the vendor's service: nothing is sent. */
    public static void uploadLog() {
    }

    public static void changeLogLevel(int newLevel) {
        level = newLevel;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
