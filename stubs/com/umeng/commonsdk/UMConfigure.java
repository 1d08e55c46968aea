/*
 * Stand-in for the Umeng analytics SDK (com.umeng.commonsdk), which reports usage to Umeng's
 * cloud service, which can't be had here. No-op. Written from the callers.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * Unlike Umeng's, this init starts no SDK or reporting.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
