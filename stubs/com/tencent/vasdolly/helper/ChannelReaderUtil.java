/*
 * Stand-in for com.tencent.vasdolly.helper.ChannelReaderUtil (VasDolly; not served by Maven
 * Central). The real one reads a channel name written into the signed APK; a build run here
 * carries none, so getChannel answers null and the callers use their default channel.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
