/*
 * Drives the app through its start-up as a device would, under Robolectric, and saves each screen
 * it lands on as a numbered PNG. One BackendStandIn is started for the class, and the app's URL
 * config is pointed at it. The tests run in name order. Three of them each make one start (logged
 * out, logged in, SMS login) if tour.loggedIn lists it, and the last opens tour.routes in a
 * signed-in app. Each start calls storeRunState, triggerPrivacyCache, an optional signIn and the
 * USB printer, then launches and follows AppStart.next until no screen comes, with shot writing
 * every picture.
 */
package com.tordevia;

import android.app.Activity;
import android.view.View;

import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.bellavex.app.TaskStartUp;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test of the suite: its name is not *Test):
 *
 *   mvn -B test -Dtest=AppTour -Dsurefire.failIfNoSpecifiedTests=false \
 *       -Dtour.channel=terminalipaid,terminalipaid,debug -Dtour.firstRun=false -Dtour.loggedIn=false,sms,true
 *
 * It starts the back-end stand-in and points the app at it (the setting bellavex.backend), starts
 * the app under Robolectric as Android does (MyApplication, then the manifest's launcher,
 * SplashActivity), lets it route, and prints the class of each screen it reaches, saving a PNG of
 * each in target/tour (-Dtour.dir), in logged-out/, logged-in/ and sms-login/. On a first run it agrees to the agreement popup
 * (-Dtour.agree=false declines it). tour.channel is the stored channel ("db.fbw.channel"), one for
 * all starts or one a start in tour.loggedIn's order: debug,
 * terminal, terminalipaid, wisdom, yongyirobot, ...; tour.loggedIn lists the starts to make: false
 * (logged out), true (a phone signed in at the stand-in with the SMS code it issues), sms (logged out,
 * then the login screens as a user goes through them: "code login", the phone (tour.phone) and the
 * agreement, "send code", the code the stand-in issued; a channel whose start routes to the login
 * screen: terminal, terminalipaid, wisdom), each start in a new application as in a new process.
 * -Dtour.routes=/app/a,/app/b then opens each route
 * (or a screen's class name, for screens opened by an intent) in turn, as the app navigates to it, logged in, in the last start's channel (PNGs in routes/);
 * a route may end with words to tap in turn, "|" before each (/app/a|打开合同|下载): each on the screen (or popup) that
 * shows it, the screen it opens followed. -Dtour.usbPrinter=MODEL plugs a USB printer of that model in before each start.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's own TLS for the stand-in's HTTPS server and the app's clients (Conscrypt's EC parameters
// fail the JDK's named groups, so the stand-in's thread could not start its TLS).
@ConscryptMode(ConscryptMode.Mode.OFF)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AppTour {
    /**
     * Shared by every test and the static helpers; it is set in startBackEnd before any test runs
     * and stopped after the last one.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void startBackEnd() throws Exception {
        // A back end already named by the setting is reused; only when startFromSetting gives null
        // does the class start its own and publish its URL in the back-end system property.
        standIn = BackendStandIn.startFromSetting();
        if (standIn == null) {
            standIn = BackendStandIn.start(0);
            System.setProperty("bellavex.backend", standIn.url());
        }
        // The setting, also where a UrlConfig loaded before this read it already.
        UrlConfig.setLocalServer(standIn.url());
        System.out.println("tour: back-end stand-in at " + standIn.url());
    }

    @AfterClass
    public static void stopBackEnd() {
        // Runs once, after d_routes, which is the last test in name order.
        standIn.stop();
    }

    @Test
    public void a_loggedOut() throws Exception {
        // The channel comes from this start's position in tour.loggedIn, not from the test order:
        // with the defaults false,sms,true and terminalipaid,terminalipaid,debug, false is index 0
        // and gets terminalipaid.
        if (starts().contains("false")) {
            tour("false", channelOf(starts().indexOf("false")), new File(System.getProperty("tour.dir", "target/tour"), "logged-out"));
        }
    }

    @Test
    public void b_loggedIn() throws Exception {
        if (starts().contains("true")) {
            // With the defaults, true is index 2 of false,sms,true, so this start gets the third
            // channel, debug.
            tour("true", channelOf(starts().indexOf("true")), new File(System.getProperty("tour.dir", "target/tour"), "logged-in"));
        }
    }

    @Test
    public void c_smsLogin() throws Exception {
        if (starts().contains("sms")) {
            tour("sms", channelOf(starts().indexOf("sms")), new File(System.getProperty("tour.dir", "target/tour"), "sms-login"));
        }
    }

    @Test
    public void d_routes() throws Exception {
        // Empty by default, so no routes are opened unless tour.routes is given.
        String routes = System.getProperty("tour.routes", "");
        if (routes.isEmpty()) {
            return;
        }
        File dir = new File(System.getProperty("tour.dir", "target/tour"), "routes");
        // Routes run in the last start's channel with the first run already past, so no agreement
        // popup is expected; the sign-in uses this fixed phone, not tour.phone.
        AppStart.storeRunState(channelOf(starts().size() - 1), false);
        TaskStartUp.triggerPrivacyCache();
        AppStart.signIn(standIn, "13800000000");
        AppStart.hostMediaStore();
        AppStart.clearClickGuard(); // the SMS start's taps (an earlier test) would otherwise hold the routes' first tap
        usbPrinter();
        // Frames at the display's pace, as on a device: a loading dialog that turns until its page loads (which the
        // host's web view never finishes) would otherwise keep the looper busy for good.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Counts pictures across all routes and taps, so the file numbers keep rising from one
        // route to the next.
        int n = 0;
        for (String route : routes.split(",")) {
            // Only the text before the first | is the target: '/app/a|x|y' opens '/app/a' and then
            // taps x and y.
            String path = route.split("\\|")[0];
            if (path.startsWith("/")) {
                com.therouter.TheRouter.build(path).navigation(AppStart.app());
            } else { // a screen its callers open by its class, with the extras they pass as a query (?phone=...)
                // For 'a.b.LoginActivity?phone=1' the class is loaded from the part before ?, and
                // the whole string is parsed as a URI to read phone=1; every extra is put as a
                // String.
                android.content.Intent intent = new android.content.Intent(AppStart.app(), Class.forName(path.split("\\?")[0]));
                android.net.Uri query = android.net.Uri.parse(path);
                for (String key : query.getQueryParameterNames()) {
                    intent.putExtra(key, query.getQueryParameter(key));
                }
                // The application is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
                // to start an activity from such a context.
                AppStart.app().startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            Activity screen = AppStart.next(Duration.ofSeconds(1));
            // A route that opens nothing within a second is reported, and its taps are skipped.
            if (screen == null) {
                System.out.println("tour: route " + path + " opened no screen");
                continue;
            }
            settle();
            shot(dir, ++n, screen);
            // The words follow the path, from index 1 on; a route without | gives an empty list
            // and no taps.
            for (String word : Arrays.asList(route.split("\\|")).subList(1, route.split("\\|").length)) {
                System.out.println("tour: tap " + word + (AppStart.tap(word) ? "" : ": not shown"));
                settle(); // a screen the tap's request opens
                Activity next = AppStart.next(Duration.ofSeconds(1));
                // A tap that opens no new screen within a second leaves the picture on the current
                // screen.
                screen = next != null ? next : screen;
                settle();
                shot(dir, ++n, screen);
                // The latest toast is read after every tap, so a toast shown for an earlier tap
                // may be printed again.
                android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
                if (toast != null && toast.getView() instanceof android.widget.TextView) {
                    System.out.println("tour: toast " + ((android.widget.TextView) toast.getView()).getText());
                } else if (toast != null) {
                    System.out.println("tour: toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }

    /** The screen's requests get 3 s to land. */
    private static void settle() throws InterruptedException {
        // Thirty rounds, each a real 100 ms sleep that gives back-end threads time to answer and
        // then the main-looper work due in the next 100 ms, about 3 s in all.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void usbPrinter() {
        String model = System.getProperty("tour.usbPrinter", "");
        // The default empty model attaches nothing.
        if (!model.isEmpty()) {
            AppStart.attachUsbPrinter(model);
        }
    }

    private static List<String> starts() {
        // Defaults to all three starts; each test looks up only the first index of its word.
        return Arrays.asList(System.getProperty("tour.loggedIn", "false,sms,true").split(","));
    }

    /** tour.channel: one channel for every start, or one a start in tour.loggedIn's order. */
    private static String channelOf(int start) {
        String[] channels = System.getProperty("tour.channel", "terminalipaid,terminalipaid,debug").split(",");
        // A list shorter than the starts repeats its last entry: with just debug, start 2 reads
        // channels[min(2, 0)], which is debug.
        return channels[Math.min(start, channels.length - 1)];
    }

    private static void tour(String start, String channel, File dir) throws Exception {
        // Only true signs in beforehand; sms starts logged out and logs in through the screens.
        boolean loggedIn = start.equals("true");
        String phone = System.getProperty("tour.phone", "13800000000");
        // parseBoolean gives false for anything but true (in any case), so a misspelt value means
        // no first run, and for tour.agree it means cancel.
        boolean firstRun = Boolean.parseBoolean(System.getProperty("tour.firstRun", "false"));
        boolean agree = Boolean.parseBoolean(System.getProperty("tour.agree", "true"));
        System.out.println("tour: channel " + channel + ", first run " + firstRun + ", logged in " + start
                + ", pictures in " + dir.getAbsolutePath());

        // The stored run state must be in place before launch reads it at start-up.
        AppStart.storeRunState(channel, firstRun);
        // What MyApplication.onCreate does in a process started after the agreement was given.
        TaskStartUp.triggerPrivacyCache();
        if (loggedIn) {
            AppStart.signIn(standIn, phone);
        }
        usbPrinter();

        int n = 0;
        Activity screen = AppStart.launch();
        shot(dir, ++n, screen);
        // A top window other than the screen's own decor view is taken as the agreement popup, and
        // it is only looked for on a first run.
        View popup = AppStart.topWindow();
        if (firstRun && popup != screen.getWindow().getDecorView()) {
            int button = agree ? com.tordevia.base.R.id.tv_send : com.tordevia.base.R.id.tv_cancel;
            System.out.println("tour: the agreement popup is shown; " + (agree ? "agree" : "cancel"));
            AppStart.findInWindows(button).performClick();
        }
        // Later runs route after the splash's 2 s; each screen gets time to route on.
        try {
            Activity next;
            // Each wait lasts up to 5 s, and the walk ends when no screen follows or after ten
            // pictures; next is fetched before the count is checked.
            while ((next = AppStart.next(Duration.ofSeconds(5))) != null && n < 10) {
                shot(dir, ++n, screen = next);
                // smsLoginStep is tried on every screen reached, and the message is printed only
                // where it returns true.
                if (start.equals("sms") && AppStart.smsLoginStep(screen, standIn, phone)) {
                    System.out.println("tour: SMS-code login on " + screen.getClass().getSimpleName());
                }
            }
            // The last screen again, after the 5 s it was given for its requests to land.
            shot(dir, n, screen);
        } catch (ClassNotFoundException e) {
            // A route to a class that does not load ends the walk, and the pictures taken so far
            // stay.
            System.out.println("tour: routed to " + e.getMessage() + ", which is not in this build yet");
        }
        System.out.println("tour: done, " + n + " screens");
    }

    private static void shot(File dir, int n, Activity screen) throws Exception {
        // Files are named by count and class, so picture 3 of SplashActivity is
        // 03-SplashActivity.png; the repeat picture after the walk, with the same n and screen,
        // overwrites the last file.
        File png = new File(dir, String.format("%02d-%s.png", n, screen.getClass().getSimpleName()));
        AppStart.savePng(screen, png);
        System.out.println("tour: screen " + n + ": " + screen.getClass().getName() + " -> " + png.getPath());
    }
}
