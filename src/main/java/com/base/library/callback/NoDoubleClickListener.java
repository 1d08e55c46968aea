/*
 * Drops clicks that come within MIN_CLICK_DELAY_TIME ms of the last click passed on. For example,
 * with the last click at 5000 ms, a click at 5800 is dropped and one at 6001 goes through to
 * onNoDoubleClick.
 */
package com.base.library.callback;

import android.view.View;

/**
 * A click listener that lets through one click in each second: a second click within
 * MIN_CLICK_DELAY_TIME of the last one that went through is dropped.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Strictly greater, so a click exactly 1000 ms later is still dropped; dropped clicks do
        // not restart the window.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
