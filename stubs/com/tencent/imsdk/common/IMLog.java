/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.common;

import android.util.Log;

/** The SDK's log: written to Android's log here. */
public class IMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
