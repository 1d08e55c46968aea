/*
 * Stand-in for the TRTC calling kit's logger (TUILiveLog, Tencent's calling kit as the project keeps it
 * under com.tencent.qcloud.tim.live; the kit logs through the native engine's log). Writes to android.util.Log.
 */
package com.tencent.qcloud.tim.live;

import android.util.Log;

public class TUILiveLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
