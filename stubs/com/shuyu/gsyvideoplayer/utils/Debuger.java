/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video and TaskStartUp.kt, keeping
 * the short names they call.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** The player's debug log (h = a debug line). */
public final class Debuger {
    private Debuger() {
    }

    public static void h(String msg) {
        // Always logs; the library logs only after Debuger.enable().
        Log.d("GSYVideoPlayer", String.valueOf(msg));
    }
}
