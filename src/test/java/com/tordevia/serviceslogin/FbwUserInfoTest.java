/*
 * Checks FbwUserInfo.getExpiryDisplay: empty when no expiry time is set or it is empty, otherwise
 * the date part of the time followed by 到期.
 */
package com.tordevia.serviceslogin;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Application: until com.tordevia.bellavex.app.MyApplication compiles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FbwUserInfoTest {

    @Test
    public void expiryShowsTheDateOrNothing() {
        FbwUserInfo info = new FbwUserInfo();
        assertEquals("", info.getExpiryDisplay());
        info.setExpireTime("");
        assertEquals("", info.getExpiryDisplay());
        // The time of day after the date is dropped from the display.
        info.setExpireTime("2025-06-30 23:59:59");
        assertEquals("2025-06-30到期", info.getExpiryDisplay());
    }
}
