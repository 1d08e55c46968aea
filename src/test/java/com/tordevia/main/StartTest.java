/*
 * Runs the app's real start through AppRunner, with a BackendStandIn started once for the class.
 * Its URL goes into the "bellavex.backend" property and UrlConfig before any test, and both are
 * cleared after the last one. Each test writes the channel and first-run flag with
 * AppStart.storeRunState, launches the splash and follows the activities it starts. Between steps
 * it idles the main looper and sleeps real time, so answers arriving on network threads can land.
 * routeOf wraps this for one channel and returns the class name of the screen the splash routed
 * to.
 */
package com.tordevia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordevia.AppRunner;
import com.tordevia.AppStart;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.base.storage.Storage;
import com.tordevia.main.fag.HomeTerminalIpaidGovernmentFragment;
import com.tordevia.serviceslogin.LoginServiceProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start through the app's own classes: MyApplication (from the manifest), SplashActivity, its
 * agreement popup, TheRouter's routes to the screens, with the back-end stand-in behind them.
 */
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@RunWith(AppRunner.class)
public class StartTest {
    private static BackendStandIn standIn;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        // The same address goes to both the system property and UrlConfig, so every request the
        // app makes reaches this server.
        standIn = BackendStandIn.start(0);
        System.setProperty("bellavex.backend", standIn.url());
        UrlConfig.setLocalServer(standIn.url());
    }

    @AfterClass
    public static void stopBackEnd() {
        standIn.stop();
        System.clearProperty("bellavex.backend");
        UrlConfig.setLocalServer(null);
    }

    @Test
    public void firstRunAgreesAndRoutesOnLaterRunLoggedOutOpensLogin() throws Exception {
        // First run on "debug": the agreement popup must cover the splash.
        AppStart.storeRunState("debug", true);
        Activity splash = AppStart.launch();
        assertTrue(splash instanceof SplashActivity);
        View popup = AppStart.topWindow();
        assertNotEquals("the agreement popup is shown over the splash", splash.getWindow().getDecorView(), popup);

        // Clicking tv_send must store the agreement as true and first-run as false, move on to
        // MainActivity within a second, and finish the splash.
        AppStart.findInWindows(com.tordevia.base.R.id.tv_send).performClick();
        assertTrue(Storage.getInstance().getBoolean("sp_agreement", false));
        assertFalse(Storage.getInstance().getBoolean("sp_first_run", true));
        assertTrue(AppStart.next(Duration.ofSeconds(1)) instanceof MainActivity);
        assertTrue(splash.isFinishing());

        // A later run of a terminal: no popup, 2 s of splash, then its login screen. Frames at the display's pace: each
        // frame drawn while the splash starts would otherwise move the clock on, into the 2 s that are checked.
        ShadowChoreographer.setPaused(true);
        AppStart.storeRunState("terminal", false);
        splash = AppStart.launch();
        // On a later run there is no popup, so the top window is the splash's own decor view.
        assertEquals(splash.getWindow().getDecorView(), AppStart.topWindow());
        // 1,900 ms is just short of the 2 s splash delay, so nothing may have started yet. The
        // next second must bring the terminal's login screen.
        ShadowLooper.idleMainLooper(1900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadowOf(AppStart.app()).getNextStartedActivity());
        assertEquals("com.tordevia.login.FbwLoginByPassWordActivity",
                AppStart.next(Duration.ofSeconds(1)).getClass().getName());
    }

    @Test
    public void routesByChannelAndLoginState() throws Exception {
        // Logged out: each channel's login screen, or the main screen where the channel has none.
        assertEquals("com.tordevia.login.FbwLoginByPassWordActivity", routeOf("terminal"));
        assertEquals("com.tordevia.login.FbwLoginByPassWordActivity", routeOf("terminalipaid"));
        assertEquals("com.tordevia.login.FbwLoginByPassWordActivity", routeOf("wisdom"));
        assertEquals(MainActivity.class.getName(), routeOf("debug"));
        assertEquals(MainActivity.class.getName(), routeOf("xiaomi"));
        // The wisdom screen without a network opens the Wi-Fi setup first.
        ConnectivityManager connectivity =
                (ConnectivityManager) AppStart.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the wisdom channel routes to Wi-Fi setup. A connected Wi-Fi
        // network is put back right after, so the logged-in routes below are not affected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(WifiManagerActivity.class.getName(), routeOf("wisdom"));
        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, android.net.NetworkInfo.State.CONNECTED));

        // Logged in: the main screens; a terminal whose user has status 1 first gets authorized.
        AppStart.signIn(standIn, "13900000001");
        // signIn stores a login that every later launch in this test starts from.
        assertTrue(LoginServiceProvider.INSTANCE.isLoggedIn());
        assertEquals(MainActivity.class.getName(), routeOf("terminalipaid"));
        assertEquals(IntelligentMainActivity.class.getName(), routeOf("wisdom"));
        assertEquals(MainActivity.class.getName(), routeOf("debug"));
        assertEquals(AuthorizationPageActivity.class.getName(), routeOf("terminal")); // the stand-in's users have status 1
    }

    @Test
    public void laterRunLoggedOutLogsInBySmsCodeToTheHomeModules() throws Exception {
        // A later run on terminalipaid while logged out, so the splash leads to the password
        // login.
        AppStart.storeRunState("terminalipaid", false);
        AppStart.launch();
        Activity screen = AppStart.next(Duration.ofSeconds(3));
        assertEquals("com.tordevia.login.FbwLoginByPassWordActivity", screen.getClass().getName());

        // code login, phone and agreement, the code the stand-in issued: on to the main screen
        List<String> reached = new ArrayList<>();
        // smsLoginStep acts on the current screen and reports whether it moved on. Each new
        // screen's simple name is recorded, giving the three screens in the order reached.
        while (AppStart.smsLoginStep(screen, standIn, "13900000002")) {
            screen = AppStart.next(Duration.ofSeconds(10));
            reached.add(screen.getClass().getSimpleName());
        }
        assertEquals(Arrays.asList("FbwLoginByPhoneSendActivity", "FbwLoginByPhoneCodeActivity", "MainActivity"), reached);
        assertTrue(LoginServiceProvider.INSTANCE.isLoggedIn());

        // the terminal's home shows the modules of the stand-in's data file once its request lands
        for (int i = 0; i < 300 && !AppStart.texts(screen).contains("证据存证"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(AppStart.texts(screen).containsAll(Arrays.asList("法律咨询", "合同模板", "律师面对面", "证据存证")));
    }

    @Test
    public void aStoredLoginSignsInToImAndTheExitCheckTakesOnlyTheTerminalsCode() throws Exception {
        AppStart.storeRunState("terminalipaid", false);
        // Signing in before the launch stores a login that the start finds, so the splash goes
        // straight to MainActivity.
        AppStart.signIn(standIn, "13900000003");
        AppStart.launch();
        Activity main = AppStart.next(Duration.ofSeconds(3));
        assertTrue(main instanceof MainActivity);
        // At most 600 rounds of 50 ms, about 30 s. Boolean.TRUE.equals also treats a null answer
        // as not signed in.
        for (int i = 0; i < 600 && !Boolean.TRUE.equals(LoginServiceProvider.isImLoggedIn()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue("IM signed in at the start", LoginServiceProvider.isImLoggedIn());

        // the home's exit asks for the terminal's exit code (the stand-in's data file): a wrong one is refused
        HomeTerminalIpaidGovernmentFragment home = (HomeTerminalIpaidGovernmentFragment) ((MainActivity) main)
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeTerminalIpaidGovernmentFragment).findFirst().get();
        home.getMBinding().ivExit.performClick();
        ShadowLooper.idleMainLooper();
        // A wrong code first, then the right one; each call returns the toast that answered it.
        assertEquals("核验失败", exitCheck("1234"));
        assertEquals("核验成功", exitCheck("8520"));
        // The collected texts serve as the failure message, so a failure shows what the windows
        // held.
        assertTrue(textsOfWindows().toString(), textsOfWindows().contains("退出选择"));
        assertTrue("the check keeps the login", LoginServiceProvider.INSTANCE.isLoggedIn());
    }

    /** Types the code into the exit check and submits it: the toast that answers. */
    private static String exitCheck(String code) throws Exception {
        // The reset makes the loop below wait for this submission's toast, not an earlier one.
        ShadowToast.reset();
        ((EditText) AppStart.findInWindows(com.tordevia.base.R.id.tv_content)).setText(code);
        AppStart.findInWindows(com.tordevia.base.R.id.rtv_define).performClick();
        // Waits at most 600 rounds of 50 ms for a toast to appear.
        for (int i = 0; i < 600 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        @SuppressWarnings("deprecation")
        View toast = ShadowToast.getLatestToast().getView();
        // The answer is read from the toast's own view, which this cast expects to be a TextView.
        return ((TextView) toast).getText().toString();
    }

    /**
     * Collects the texts of every window, dialogs included, depth-first in view order.
     */
    private static List<String> textsOfWindows() throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : AppStart.windows()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void aBootStartsTheTerminalApp() throws Exception {
        AppStart.storeRunState("terminal", false);
        // With a stored terminal channel, a boot broadcast must start the splash.
        AppStart.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(AppStart.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The screen a later run of the channel routes to, after the splash's 2 s. */
    private static String routeOf(String channel) throws Exception {
        // false marks a later run, so no agreement popup stands between the splash and its route.
        AppStart.storeRunState(channel, false);
        AppStart.launch();
        // Moves the clock past the splash's 2 s delay.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent route = null;
        // At most 3,000 polls 10 ms apart, draining the looper each time, so routes that wait on a
        // network answer are still caught; null when nothing started.
        for (int i = 0; i < 3000 && route == null; i++) {
            route = shadowOf(AppStart.app()).getNextStartedActivity();
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return route == null ? null : route.getComponent().getClassName();
    }
}
