/*
 * Runs or queues tasks on the Android main thread through one shared Handler bound to the main
 * Looper.
 */
package com.aliyun.im.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public class MainThread {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnMainThread(@Nullable Runnable runnable) {
        if (runnable == null) {
            return;
        }

        // On the main thread the task runs synchronously before this method returns; from any
        // other thread it runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    /**
     * Always queues the task, even when called on the main thread.
     */
    public static void postToMainThread(@Nullable Runnable runnable) {
        if (runnable == null) {
            return;
        }
        MainThread.mainHandler.post(runnable);
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
