/*
 * Stand-in for com.ys.rkapi.MyManager, the display terminal maker's device manager (a device SDK;
 * not served by Maven Central). Written from its callers (base/utils/TerminalUtils.kt, the terminal
 * view models, LoginByMobileActivity): getInstance(context) gives the one manager, and u0/t0/l1/k1
 * switch four of the terminal's system controls (bars, gestures, keys) on or off. No terminal is
 * attached here, so the switches are only kept.
 */
package com.ys.rkapi;

import android.content.Context;

public class MyManager {
    private static MyManager instance;

    private final Context context;
    private boolean u0 = true;
    private boolean t0 = false;
    private boolean l1 = true;
    private boolean k1 = true;

    private MyManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized MyManager getInstance(Context context) {
        if (instance == null) {
            instance = new MyManager(context);
        }
        return instance;
    }

    public void u0(boolean enable) {
        u0 = enable;
    }

    public void t0(boolean enable) {
        t0 = enable;
    }

    public void l1(boolean enable) {
        l1 = enable;
    }

    public void k1(boolean enable) {
        k1 = enable;
    }
}
