package com.tordevia;

import android.app.Activity;
import android.view.View;

import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.bellavex.app.TaskStartUp;

import java.io.File;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test of the suite: its name is not *Test):
 *
 *   mvn -B test -Dtest=AppTour -Dsurefire.failIfNoSpecifiedTests=false \
 *       -Dtour.channel=debug -Dtour.firstRun=true -Dtour.loggedIn=false
 *
 * It starts the back-end stand-in and points the app at it (the setting bellavex.backend), starts
 * the app under Robolectric as Android does (MyApplication, then the manifest's launcher,
 * SplashActivity), lets it route, and prints the class of each screen it reaches, saving a PNG of
 * each in target/tour (-Dtour.dir). On a first run it agrees to the agreement popup
 * (-Dtour.agree=false declines it). tour.channel is the stored channel ("db.fbw.channel"): debug,
 * terminal, terminalipaid, wisdom, yongyirobot, ...; tour.loggedIn signs a phone in at the stand-in
 * with the SMS code it issues.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JDK's own TLS for the stand-in's HTTPS server and the app's clients (Conscrypt's EC parameters
// fail the JDK's named groups, so the stand-in's thread could not start its TLS).
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppTour {
    private static BackendStandIn standIn;

    @BeforeClass
    public static void startBackEnd() throws Exception {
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
        standIn.stop();
    }

    @Test
    public void tour() throws Exception {
        String channel = System.getProperty("tour.channel", "debug");
        boolean firstRun = Boolean.parseBoolean(System.getProperty("tour.firstRun", "true"));
        boolean loggedIn = Boolean.parseBoolean(System.getProperty("tour.loggedIn", "false"));
        boolean agree = Boolean.parseBoolean(System.getProperty("tour.agree", "true"));
        File dir = new File(System.getProperty("tour.dir", "target/tour"));
        System.out.println("tour: channel " + channel + ", first run " + firstRun + ", logged in " + loggedIn
                + ", pictures in " + dir.getAbsolutePath());

        AppStart.storeRunState(channel, firstRun);
        // What MyApplication.onCreate does in a process started after the agreement was given.
        TaskStartUp.triggerPrivacyCache();
        if (loggedIn) {
            AppStart.signIn(standIn, "13800000000");
        }

        int n = 0;
        Activity screen = AppStart.launch();
        shot(dir, ++n, screen);
        View popup = AppStart.topWindow();
        if (firstRun && popup != screen.getWindow().getDecorView()) {
            int button = agree ? com.tordevia.base.R.id.tv_send : com.tordevia.base.R.id.tv_cancel;
            System.out.println("tour: the agreement popup is shown; " + (agree ? "agree" : "cancel"));
            AppStart.findInWindows(button).performClick();
        }
        // Later runs route after the splash's 2 s; each screen gets time to route on.
        try {
            while ((screen = AppStart.next(Duration.ofSeconds(5))) != null && n < 10) {
                shot(dir, ++n, screen);
            }
        } catch (ClassNotFoundException e) {
            System.out.println("tour: routed to " + e.getMessage() + ", which is not in this build yet");
        }
        System.out.println("tour: done, " + n + " screens");
    }

    private static void shot(File dir, int n, Activity screen) throws Exception {
        File png = new File(dir, String.format("%02d-%s.png", n, screen.getClass().getSimpleName()));
        AppStart.savePng(screen, png);
        System.out.println("tour: screen " + n + ": " + screen.getClass().getName() + " -> " + png.getPath());
    }
}
