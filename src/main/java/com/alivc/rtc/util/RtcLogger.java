/*
 * Static front for AlivcLog in which every method checks RtcConfig.enabled first. While that flag
 * is false, log calls append only the message text (not the tag) plus a newline to pendingLog. In
 * that state setLogDir stores the path in logDir, and the upload-id, upload and level calls skip
 * AlivcLog. Once the flag is true, calls go straight to AlivcLog. All methods are synchronized on
 * the class, so buffered lines from different threads are appended whole.
 */
package com.alivc.rtc.util;

import com.alivc.rtc.config.RtcConfig;

import org.webrtc.utils.AlivcLog;

public class RtcLogger {

    /**
     * Holds the path passed to setLogDir while logging is disabled.
     */
    public static String logDir = "";
    /**
     * Receives one line per message while disabled; no method here clears it.
     */
    public static StringBuffer pendingLog = new StringBuffer();

    public static boolean uploadEnabled = true;
    public static int logLevel = 3;

    public static synchronized int setLogDir(String logDir) {

        if(!RtcConfig.enabled) {
            RtcLogger.logDir = logDir;
            // Returns 0 while disabled, otherwise whatever AlivcLog.setLogDirPath returns.
            return 0;
        }

        return AlivcLog.setLogDirPath(logDir);
    }

    public static  synchronized void logError(String tag, String msg) {
        if(!RtcConfig.enabled) {
            pendingLog.append(msg);
            pendingLog.append("\n");
            return;
        }
        AlivcLog.e(tag, msg);
    }

    public static synchronized void  setUploadAppId(String appId) {

        if(!RtcConfig.enabled) {
            return;
        }
        AlivcLog.setUploadAppID(appId);

    }

    public static synchronized void uploadLog() {

        if(!RtcConfig.enabled) {
            return;
        }

        AlivcLog.uploadLog();
    }

    public static synchronized void logWarning(String tag, String msg) {

        if(!RtcConfig.enabled) {
            pendingLog.append(msg);
            pendingLog.append("\n");
            return;
        }

        AlivcLog.w(tag, msg);
    }

    public static synchronized void logInfo(String tag, String msg) {

        if(!RtcConfig.enabled) {
            pendingLog.append(msg);
            pendingLog.append("\n");
            return;
        }

        AlivcLog.i(tag, msg);

    }

    public static synchronized void logDebug(String tag, String msg) {

        if(!RtcConfig.enabled) {
            pendingLog.append(msg);
            pendingLog.append("\n");
            return;
        }
        AlivcLog.d(tag, msg);

    }


    public static synchronized void setUploadEnabled(boolean enable) {

        // Recorded even while disabled, unlike the log level, which is applied only through
        // AlivcLog.
        uploadEnabled = enable;
        if(!RtcConfig.enabled) {
            return;
        }

        AlivcLog.enableUpload(enable);
    }

    public static synchronized void setLogLevel(int level) {
        if(!RtcConfig.enabled) {
            return;
        }
        AlivcLog.changeLogLevel(level);

    }

}
