/*
 * Exercises HiRouter's navigation on TheRouter, with a login service whose answer each test sets.
 * The static block provides a proxy ILoginService whose isLogin reads the loggedIn flag; setUp
 * clears storage, starts the router and adds any route the map lacks. Tests navigate, run the main
 * looper and read the next started intent, comparing its class with the one the route map holds
 * for the expected path, so they hold whichever class a route was registered with.
 */
package com.tordevia.base.nav;

import com.tordevia.AppStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.therouter.TheRouter;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.base.storage.Storage;
import com.tordevia.serviceslogin.ILoginService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * HiRouter over TheRouter: a route opens its page with the bundle; the global interceptor stops
 * the login pages for a logged-in user; a route flagged "needs login" is replaced, for a logged-out
 * user, by the channel's login page carrying the route's parameters.
 * Application: until com.tordevia.bellavex.app.MyApplication compiles.
 */
@RunWith(RobolectricTestRunner.class)
// LoginServiceProvider looks its login service up once per class loader: the instrumented packages
// give this class a sandbox of its own, so the service registered below is the one it finds.
@Config(application = Application.class, instrumentedPackages = {"com.tordevia.serviceslogin", "com.tordevia.base.nav"})
public class HiRouterTest {

    // Shared by the proxy and the tests; static because the proxy is built once for the class, and
    // each test sets it before navigating.
    private static final AtomicBoolean loggedIn = new AtomicBoolean(false);
    private static final ILoginService service = (ILoginService) Proxy.newProxyInstance(
            ILoginService.class.getClassLoader(), new Class<?>[]{ILoginService.class},
            (proxy, method, args) -> {
                // The proxy answers by method name: isLogin from the flag, hashCode and equals by
                // identity so the proxy can be compared and hashed, and null for every other
                // method.
                switch (method.getName()) {
                    case "isLogin": return loggedIn.get();
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    default: return null;
                }
            });

    static {
        // Runs once when the class loads, so the service is provided before setUp starts the
        // router.
        AppStart.provideLoginService(() -> service);
    }

    @Before
    public void setUp() {
        Storage.getInstance().clear();
        Application app = RuntimeEnvironment.getApplication();
        // the map's injector (a/TheRouterServiceProvideInjecter) is generated for a built app: without it the map is marked ready
        AppStart.startRouter(app);
        route("/app/webOfficeActivity", "com.example.OfficeActivity", false);
        route("/app/login", "com.example.LoginActivity", false);
        route("/app/loginPsdBellaVex", "com.example.TerminalLoginActivity", false);
        route("/app/FbwLoginByPassWordActivity", "com.example.PasswordLoginActivity", false);
        route("/app/main/AuthorizationPageActivity", "com.example.AuthorizationActivity", true);
    }

    /** Routes the app's route maps register; a stand-in page where none is registered. */
    private static void route(String path, String className, boolean needsLogin) {
        // Only a path with no route yet is added, so a route the app's maps already register keeps
        // its own class.
        if (RouteMapKt.matchRouteMap(path) == null) {
            RouteItem item = new RouteItem(path, className, "", "");
            if (needsLogin) {
                // The extra_flags value "1" marks the route as needing login; only the
                // authorization page gets it here.
                item.addParams("extra_flags", "1");
            }
            RouteMapKt.addRouteItem(item);
        }
    }

    private static String page(String path) {
        return RouteMapKt.matchRouteMap(path).getClassName();
    }

    private static Intent nextStarted() {
        // Idles first so that any start posted to the main thread has happened; returns null when
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aRouteOpensItsPageWithTheBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("fileUrl", "https://files.example/a.pdf");
        HiRouter.navigateWithBundle("/app/webOfficeActivity", bundle);
        Intent started = nextStarted();
        assertEquals(page("/app/webOfficeActivity"), started.getComponent().getClassName());
        assertEquals("https://files.example/a.pdf", started.getStringExtra("fileUrl"));
    }

    @Test
    public void globalInterceptorStopsTheLoginPagesForALoggedInUser() {
        loggedIn.set(false);
        HiRouter.navigateToUrl("/app/login");
        assertEquals(page("/app/login"), nextStarted().getComponent().getClassName());

        loggedIn.set(true);
        // Logged in, both login routes are stopped by the interceptor, so two navigations leave no
        // start queued.
        HiRouter.navigateToUrl("/app/login");
        HiRouter.navigateToUrl("/app/loginPsdBellaVex");
        assertNull(nextStarted());
        // other routes go on
        HiRouter.navigateToUrl("/app/webOfficeActivity");
        assertEquals(page("/app/webOfficeActivity"), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRouteThatNeedsLoginGoesToTheChannelsLoginPageWithItsParameters() {
        NavigatorBean after = new NavigatorBean();
        after.setActionId(3);
        after.setParams("{\"id\":\"9\"}");

        loggedIn.set(false);
        // The terminal channel sends a logged-out user to the loginPsdBellaVex page, and the
        // NavigatorBean put under extra_params must arrive on that page's intent with the same
        // action id and params.
        ChannelUtils.saveChannel("terminal");
        HiRouter.navigate("/app/main/AuthorizationPageActivity", navigator -> {
            navigator.withSerializable("extra_params", after);
            return kotlin.Unit.INSTANCE;
        });
        Intent terminal = nextStarted();
        assertEquals(page("/app/loginPsdBellaVex"), terminal.getComponent().getClassName());
        NavigatorBean carried = (NavigatorBean) terminal.getSerializableExtra("extra_params");
        assertEquals(3, carried.getActionId());
        assertEquals("{\"id\":\"9\"}", carried.getParams());

        // Channel to login page as traced in this test: terminal to loginPsdBellaVex, wisdom to
        // FbwLoginByPassWordActivity, debug to login.
        ChannelUtils.saveChannel("wisdom");
        HiRouter.navigateToUrl("/app/main/AuthorizationPageActivity");
        assertEquals(page("/app/FbwLoginByPassWordActivity"), nextStarted().getComponent().getClassName());

        ChannelUtils.saveChannel("debug");
        HiRouter.navigateToUrl("/app/main/AuthorizationPageActivity");
        assertEquals(page("/app/login"), nextStarted().getComponent().getClassName());

        loggedIn.set(true);
        // Once logged in, the same route is no longer replaced and opens its own page.
        HiRouter.navigateToUrl("/app/main/AuthorizationPageActivity");
        assertEquals(page("/app/main/AuthorizationPageActivity"), nextStarted().getComponent().getClassName());
    }
}
