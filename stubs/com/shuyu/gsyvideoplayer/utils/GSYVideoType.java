/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by Maven Central; its ijk
 * player is native. The views are real views showing a placeholder; playback is a plain stand-in
 * (no decoding). Written from the callers in com/tordevia/uilib/video and TaskStartUp.kt, keeping
 * the short names they call.
 */
package com.shuyu.gsyvideoplayer.utils;

/** The render/show type, set once at start (TaskStartUp.kt: j(0), the default type). */
public final class GSYVideoType {
    private static int showType;

    private GSYVideoType() {
    }

    public static void j(int type) {
        // Stored only; unlike the library, nothing here reads it.
        showType = type;
    }
}
