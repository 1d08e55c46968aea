/*
 * Checks that LoginServiceProvider answers from whatever ILoginService is registered through
 * AppStart.provideLoginService. A dynamic proxy implements the interface with fixed user fields
 * and an isLogin answer read from a flag the test flips. The test then checks the provider's
 * logged-in state, user getters and logout against that proxy.
 */
package com.tordevia.serviceslogin;

import com.tordevia.AppStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;


/** Application: until com.tordevia.bellavex.app.MyApplication compiles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = {"com.tordevia.serviceslogin"})  // a sandbox of its own: LoginServiceProvider looks its service up once
public class LoginServiceProviderTest {

    @Test
    public void loggedInStateFollowsTheRegisteredLoginService() {
        // Flipped between the two isLoggedIn assertions, so the second one passes only if the
        // provider asks the service again instead of keeping its first answer.
        AtomicBoolean loggedIn = new AtomicBoolean(false);
        // Set only by the proxy's logout branch, so it proves the provider's logout reached the
        // registered service.
        AtomicBoolean loggedOut = new AtomicBoolean(false);
        // Methods not named in the switch return null.
        ILoginService service = (ILoginService) Proxy.newProxyInstance(
                ILoginService.class.getClassLoader(), new Class<?>[]{ILoginService.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isLogin": return loggedIn.get();
                        case "getId": return "u-1";
                        case "getFwId": return "fw-9";
                        case "getPhone": return null;
                        case "getLoginType": return 2;
                        case "getVipLevel": return 5;
                        case "logout": loggedOut.set(true); return null;
                        // hashCode returns a primitive int, so returning null here would throw
                        // NullPointerException on unboxing; identity keeps hashCode and equals
                        // consistent for the proxy.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default: return null;
                    }
                });
        // The supplier must be registered before the first provider call below.
        AppStart.provideLoginService(() -> service);

        assertFalse(LoginServiceProvider.INSTANCE.isLoggedIn());
        loggedIn.set(true);
        assertTrue(LoginServiceProvider.INSTANCE.isLoggedIn());
        // the user id and "user name" (the fwId) come from the service; a null phone reads as ""
        assertEquals("u-1", LoginServiceProvider.getUserId());
        assertEquals("fw-9", LoginServiceProvider.getUserName());
        assertEquals("", LoginServiceProvider.getUserSignature());
        assertEquals(Integer.valueOf(2), LoginServiceProvider.getLoginType());
        LoginServiceProvider.INSTANCE.logout();
        assertTrue(loggedOut.get());
    }
}
