/*
 * Helpers that set up a run's state and drive the app as a user does. Most of the waiting steps
 * advance the Robolectric main looper's clock while also sleeping real time, so background threads
 * and network answers can progress. Windows are read from WindowManagerGlobal. Searches such as
 * findInWindows and tap go from the topmost window down, so a popup wins over its activity. signIn
 * and post talk to BackendStandIn over their own OkHttp client, which trusts the certificate in
 * the app's assets.
 */
package com.tordevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.therouter.InnerTheRouterContentProviderKt;
import com.therouter.TheRouter;
import com.therouter.flow.Digraph;
import com.therouter.inject.Interceptor;
import com.therouter.router.RouteMapKt;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.serviceslogin.ILoginService;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;


import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.base.storage.Storage;
import com.tordevia.login.FbwLoginByPassWordActivity;
import com.tordevia.login.FbwLoginByPhoneCodeActivity;
import com.tordevia.login.FbwLoginByPhoneSendActivity;
import com.tordevia.login.databinding.ActivityFbwLoginByPhoneSendBinding;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start as a user sees it, for the start command (AppTour) and the start tests: the state
 * a run starts from (the stored channel, first-run and agreement flags, a signed-in user), the
 * launcher activity of the manifest, the activities it routes to, its windows and their pictures.
 */
public final class AppStart {
    /**
     * Only static helpers; no instances.
     */
    private AppStart() {
    }

    /**
     * The application of the current test's sandbox.
     */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What an earlier run leaves in storage: the channel ("db.fbw.channel"), the first-run and agreement flags. */
    public static void storeRunState(String channel, boolean firstRun) throws InterruptedException {
        // This application's stores (what its start opens first, on its own thread), not the last application's.
        MMKV.initialize(app());
        // The app's start reads the channel off the main thread (TaskStartUp's core libraries) and stores
        // its default when none is stored: that comes first (up to 30 s on a slow machine), so it can't overwrite the run's channel.
        for (int i = 0; i < 1500; i++) {
            // Polls up to 1500 times at 20 ms each, about 30 s, until the app's own start has
            // stored a channel. An empty or null value means it has not yet.
            String stored = Storage.getProvider().getString(ChannelUtils.CHANNEL_KEY, "");
            if (stored != null && !stored.isEmpty()) {
                break;
            }
            Thread.sleep(20);
        }
        // Written after that wait, so the app's default cannot replace it later.
        ChannelUtils.saveChannel(channel);
        Storage.getInstance().putBoolean("sp_first_run", firstRun);
        // Agreement is the opposite of first run: a first run has not yet agreed.
        Storage.getInstance().putBoolean("sp_agreement", !firstRun);
    }

    /** The login service that a/'s service provider hands out through TheRouter: here the one the supplier gives. */
    public static void provideLoginService(Supplier<? extends ILoginService> service) {
        // The interceptor stays registered on TheRouter's injector from then on.
        TheRouter.getRouterInject().addInterceptor(new Interceptor() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T interception(Class<T> clazz, Object... params) {
                // Asks the supplier each time, so LoginServiceImpl::new gives a new instance per
                // request. Any other class gets null.
                return clazz == ILoginService.class ? (T) service.get() : null;
            }

            // No flow tasks are added.
            @Override
            public void initFlowTask(android.content.Context context, Digraph digraph) {
            }
        });
    }

    /**
     * TheRouter as the app's start sets it up: its content provider hands it the application context in an installed
     * app, HiRouter.init, and its route map, which it loads off the main thread and holds navigations until then
     * (waited for up to 10 s; where the map's generated injector is missing, the map is marked ready after that).
     */
    public static void startRouter(Application app) {
        // Stands in for the provider, which hands TheRouter the context in an installed app.
        InnerTheRouterContentProviderKt.setContext(app);
        HiRouter.init(app);
        // At most 1000 turns of 10 ms real time. Each turn idles the main looper, so work the
        // loader posts there can run.
        for (int i = 0; i < 1000 && !RouteMapKt.getInitedRouteMap(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Forced true whether or not loading finished, so navigations are no longer held.
        RouteMapKt.setInitedRouteMap(true);
    }

    /** Runs the main looper's clock on, 50 ms a turn, until the condition holds; fails after 30 s (a slow machine's answers). */
    public static void waitFor(BooleanSupplier condition) {
        // A real-time deadline. Each turn advances the looper clock 50 ms and sleeps 20 ms, so
        // both posted main-thread work and background threads get time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Sets the sandbox clock to the real date (the app's requests sign with its first 10 digits, seconds). ClickUtils'
     * fast-click guard keeps the last click's uptime in a static that outlives a test in the class's sandbox; a test
     * that starts sooner after the last one than that test idled would have its first tap ignored: the guard starts clear.
     */
    public static void atRealDate() throws ReflectiveOperationException {
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        clearClickGuard();
    }

    /**
     * Clears ClickUtils' fast-click guard, whose last click outlives a test in the class's sandbox while Robolectric
     * starts the sandbox clock again at each test: a later test's first tap would be ignored until the clock passed it.
     */
    public static void clearClickGuard() throws ReflectiveOperationException {
        // The guard's static field is reached by reflection and set to 0, so the next tap counts
        // as the first.
        Field lastClick = com.tordevia.utils.ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    /** Signs a phone in at the back-end stand-in with the SMS code it issues, and hands the user to the login service. */
    public static void signIn(BackendStandIn standIn, String phone) throws Exception {
        OkHttpClient client = trustingAssetCertificate();
        // The code must be requested first, so that smsCode has one for this phone.
        post(client, standIn.url() + "/index.php/common/sendSms", "phone", phone, "type", "login");
        JsonObject login = post(client, standIn.url() + "/index.php/api/login",
                "phone", phone, "phone_code", standIn.smsCode(phone));
        // Only the reply's "data" object is read as the auth info.
        LoginServiceProvider.setAuthInfo(new Gson().fromJson(login.get("data"), FbwAuthInfo.class));
    }

    /**
     * One step of the SMS-code login a user makes on the login screens, on the screen given: the password
     * screen's "code login"; the phone screen's phone, agreement and "send code"; the code screen's code (the
     * one the stand-in issued for the phone). False when the screen is none of them.
     */
    public static boolean smsLoginStep(Activity screen, BackendStandIn standIn, String phone) {
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS); // past the fast-click guard
        if (screen instanceof FbwLoginByPassWordActivity) {
            ((FbwLoginByPassWordActivity) screen).getMBinding().tvCodeLogin.performClick();
        } else if (screen instanceof FbwLoginByPhoneSendActivity) {
            ActivityFbwLoginByPhoneSendBinding form = ((FbwLoginByPhoneSendActivity) screen).getMBinding();
            form.etPhone.setText(phone);
            // The agreement is ticked before "send code", which comes last.
            form.ivContract.performClick(); // the agreement
            form.tvPhoneCode.performClick();
        } else if (screen instanceof FbwLoginByPhoneCodeActivity) {
            ((FbwLoginByPhoneCodeActivity) screen).getMBinding().vcivCode.getmEditText().setText(standIn.smsCode(phone));
        } else {
            // An unknown screen is left untouched.
            return false;
        }
        return true;
    }

    /** The texts shown in the activity's window. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts shown in the view and its children (a list row, a fragment's page). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Only shown views count. A hidden group hides its children too, so none of its texts are
        // added. The order is depth-first, parent before children.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Starts the manifest's launcher activity as the launcher does. */
    public static Activity launch() throws Exception {
        // The media store is installed before the launcher activity starts, so anything the app
        // writes there at start has a provider.
        hostMediaStore();
        // The package manager's launch intent, taken from the manifest's launcher filter.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /**
     * The next activity the app starts within the given time of the main looper's clock (background
     * work such as TheRouter's start or an answer is given as much real time too), created and resumed; null if none.
     */
    public static Activity next(Duration within) throws Exception {
        // Checks first, then waits 100 ms of both real time and looper clock. A within of 2 s
        // gives 21 checks; a zero duration checks once.
        for (long waited = 0; waited <= within.toMillis(); waited += 100) {
            Intent intent = shadowOf(app()).getNextStartedActivity();
            if (intent != null) {
                return start(intent);
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return null;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The started class is loaded by name; a class that is not an Activity fails here with
        // ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs what onCreate and onResume posted before the activity is returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The root views of the open windows (activities, dialogs, popups), bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() throws Exception {
        // WindowManagerGlobal's private mViews is the list of window roots, in the order they were
        // added.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // Copied, so windows opened or closed later do not change the returned list.
        return new ArrayList<>((List<View>) views.get(instance));
    }

    /** The window on top, e.g. a popup shown over the activity. */
    public static View topWindow() throws Exception {
        List<View> roots = windows();
        // The last root added is the top.
        return roots.isEmpty() ? null : roots.get(roots.size() - 1);
    }

    /** The view with the id in the topmost window that holds one (a popup's button over its activity); null if none. */
    public static View findInWindows(int id) throws Exception {
        List<View> roots = windows();
        // From the top window down, so a popup's view is found before one with the same id in the
        // activity below it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Depth-first. The view itself is checked before its children, and the first match in child
     * order wins.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps what shows the word in the topmost window that shows it (its text view, or the nearest view around it that
     * takes clicks), once the screens' fast-click guard has passed; false if no window shows it.
     */
    public static boolean tap(String word) throws Exception {
        // Moves the clock on 2 s first, past the screens' fast-click guard.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = withText(roots.get(i), word);
            if (view != null) {
                // Climbs from the text view to the nearest ancestor with a click listener. If none
                // has one, the window's root is clicked.
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                // Runs what the click posted before returning.
                ShadowLooper.idleMainLooper();
                return true;
            }
        }
        return false;
    }

    private static View withText(View view, String word) {
        // Exact match of the whole shown text; hidden views are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(word)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What a device has and the host lacks: the media store (HostMediaStore) that the app's downloads go to. */
    public static void hostMediaStore() {
        // Registers HostMediaStore under MediaStore's authority.
        Robolectric.setupContentProvider(HostMediaStore.class, android.provider.MediaStore.AUTHORITY);
    }

    /** A USB printer plugged in (the model name its maker gives it) and allowed to the app, in Android's USB manager. */
    public static void attachUsbPrinter(String productName) {
        // The device is built with a fixed path, ids, serial and no interfaces; the serial reader
        // gives the same serial.
        android.hardware.usb.UsbDevice printer = new android.hardware.usb.UsbDevice.Builder("/dev/bus/usb/001/002", 0x2c9d,
                0x0001, 7, 1, 2, "printer", productName, "1.0", new android.hardware.usb.UsbConfiguration[0], "PRN0001",
                false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "PRN0001";
                    }
                });
        shadowOf((android.hardware.usb.UsbManager) app().getSystemService(android.content.Context.USB_SERVICE))
                .addOrUpdateUsbDevice(printer, true);
    }

    /** Draws the activity's window and the windows over it, each where the window manager places it, into a PNG. */
    public static void savePng(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // At least 1 pixel each way, since a bitmap cannot be created with zero width or height.
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background shows under any window parts that are transparent.
        canvas.drawColor(Color.WHITE);
        boolean above = false;
        for (View root : windows()) {
            // Turns true at the activity's decor and stays true, so windows added before it are
            // skipped and the decor and everything above it are drawn.
            above |= root == decor;
            // Hidden windows and windows not yet laid out (zero width) are skipped.
            if (!above || root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
                continue;
            }
            // Where the window manager places it: its gravity and offsets in the screen.
            Rect at = new Rect(0, 0, root.getWidth(), root.getHeight());
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                // Gravity 0 is treated as top-start. Gravity.apply places a window of its size
                // within the screen rect, moved by x and y. Example: with bottom gravity, a
                // 1080×400 popup on a 1080×1920 screen gets a top of 1520.
                Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, root.getWidth(),
                        root.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, at);
            }
            // Each window is drawn at its place, and the canvas is restored before the next one.
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        // Makes the folder if it is missing; the file is then written over.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** An HTTPS client that trusts what the app's own clients trust: the certificate in its assets. */
    public static OkHttpClient trustingAssetCertificate() throws Exception {
        try (InputStream pem = app().getAssets().open("fbwfullchain.pem")) {
            // An empty in-memory store holding only the asset certificate, so this client trusts
            // that certificate and nothing else.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("cert", CertificateFactory.getInstance("X.509").generateCertificate(pem));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return new OkHttpClient.Builder()
                    .sslSocketFactory(context.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0])
                    .build();
        }
    }

    private static JsonObject post(OkHttpClient client, String url, String... fields) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        // fields alternate name, value, name, value; an odd count runs past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        try (Response response = client.newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            // The body is read as a JSON object, and try-with-resources closes the response.
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }
}
