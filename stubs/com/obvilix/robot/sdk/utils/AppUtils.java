/*
 * Stand-in for the robot SDK helpers (com.obvilix.robot.sdk.utils), which the tree's own com/obvilix
 * files import but do not hold: a device SDK. Not served by Maven Central; written from the callers.
 */
package com.obvilix.robot.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class AppUtils {
    private AppUtils() {
    }

    /** Sends the action as a broadcast with the bundle as its extras (the robot's services listen for it). */
    public static void sendBroadcast(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }
}
