package com.tordevia.imcommon.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: the app makes the instance once at start (initInstance).
 */
public class BackgroundTasks {
    private static BackgroundTasks instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void initInstance() {
        instance = new BackgroundTasks();
    }

    public static BackgroundTasks getInstance() {
        return instance;
    }

    /** Runs at once when called on the main thread, else posts it there. */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
