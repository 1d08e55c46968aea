/*
 * Keeps the running application in a static field set in onCreate. getInstance returns null before
 * onCreate has run, for example in a content provider created earlier.
 */
package com.base.library.application;

import android.app.Application;

/**
 * The library's application class: the app's application extends it. It keeps itself where the
 * library's helpers (SPUtils) find the application context.
 */
public class MainApplication extends Application {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
