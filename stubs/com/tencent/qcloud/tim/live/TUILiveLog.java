/*
 * Stand-in for Tencent's TRTC calling kit (com.tencent.qcloud.tim.live), as the project keeps it:
 * not served here, and its RTC engine cannot run on the JVM. Only the members the project calls.
 */
package com.tencent.qcloud.tim.live;

import android.util.Log;

/** The calling kit's log: Android's log under a "TUILive-" tag. */
public class TUILiveLog {
    private static final String PREFIX = "TUILive-";

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
