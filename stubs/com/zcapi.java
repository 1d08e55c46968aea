/*
 * Stand-in for com.zcapi, the terminal maker's device-control SDK (a device; not served by Maven
 * Central). Written from its caller com/tordevia/base/utils/TerminalUtils.kt: j(context) binds it
 * to a context, N/G switch two of the terminal's system controls on or off. No terminal is
 * attached here, so the switches are only kept.
 */
package com;

import android.content.Context;

public class zcapi {
    private Context context;
    private boolean n = true;
    private boolean g = true;

    public void j(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void N(boolean enable) {
        n = enable;
    }

    public void G(boolean enable) {
        g = enable;
    }
}
