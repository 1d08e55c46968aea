// Stands in for com.ys.rkapi.MyManager, the display terminal's device manager (a vendor SDK for the
// kiosk hardware, not served). The app only switches four of the terminal's system restrictions on
// and off with it (TerminalUtils, the terminal home's exit, AuthorizationViewModel, the login by
// mobile); here they are kept as plain settings, since there is no device to apply them to.
package com.ys.rkapi;

import android.content.Context;

public class MyManager {
    private static MyManager instance;

    private boolean u0;
    private boolean t0;
    private boolean l1;
    private boolean k1;

    private MyManager() {
    }

    public static synchronized MyManager getInstance(Context context) {
        if (instance == null) {
            instance = new MyManager();
        }
        return instance;
    }

    /** The same instance as {@link #getInstance(Context)} (the short name some callers use). */
    public static MyManager U(Context context) {
        return getInstance(context);
    }

    public void u0(boolean on) {
        u0 = on;
    }

    public void t0(boolean on) {
        t0 = on;
    }

    public void l1(boolean on) {
        l1 = on;
    }

    public void k1(boolean on) {
        k1 = on;
    }
}
