/*
 * Stand-in for the robot SDK helpers (com.obvilix.robot.sdk.utils), which the tree's own com/obvilix
 * files import but do not hold: a device SDK. Not served by Maven Central; written from the callers.
 */
package com.obvilix.robot.sdk.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
