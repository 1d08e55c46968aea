/*
 * A JUnit runner that starts each test's sandbox the way an Android app process starts. The static
 * block runs once per JVM and sets process-wide HTTPS settings before any test. beforeTest runs
 * per test inside the test's sandbox class loader, in a set order. First it clears TheRouter's
 * stored context, turns on content providers and picks Retrofit's platform. Then Robolectric sets
 * up the application. Last, the AVC decoder is added. Work that must reach sandbox classes is done
 * by reflection through the sandbox's class loader, because the runner's own copies of those
 * classes are different classes.
 */
package com.tordevia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import javax.net.ssl.HttpsURLConnection;
import okhttp3.internal.tls.OkHostnameVerifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Robolectric as Android starts an app process: the manifest's content providers are created before
 * the application's onCreate (Robolectric leaves them out unless told). TheRouter starts from its
 * provider, InnerTheRouterContentProvider, as in an installed app. The provider keeps the first
 * application it is given for the whole process; each test here is a new application in the same
 * class loader, so that is cleared before each test, as a new process would start without it.
 *
 * The host behaves as Android where the JVM differs, for the start command and every test run by it:
 * Retrofit takes Android's platform (answers handed to the main thread), HTTPS's default hostname
 * check is Android's (the certificate's names), and the default trust holds the back-end stand-in's
 * certificate beside the JDK's, as on a device that has it installed. It has a device's screen capture (the
 * evidence's 录屏: HostScreenRecorder) and, in its codec list, an H.264 (AVC) decoder (the video player asks for one).
 */
public class AppRunner extends RobolectricTestRunner {
    static {
        // OkHttp's verifier matches the host against the certificate's names; it becomes the
        // default for every HttpsURLConnection in the JVM.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        try {
            trustStandInCertificate();
        } catch (Exception e) {
            // A failure stops the runner class from loading, so no test runs against a half-set
            // trust store.
            throw new ExceptionInInitializerError(e);
        }
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Loaded through the sandbox's class loader: the runner's own copy of the class has a
        // different static field from the one the app uses.
        Field context = sandbox.getRobolectricClassLoader()
                .loadClass("com.therouter.InnerTheRouterContentProviderKt").getDeclaredField("applicationContext");
        context.setAccessible(true);
        // A null receiver sets the static field to null.
        context.set(null, null);
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // Called by name on the environment's own class; without it, the manifest's providers
        // would not be created before the application's onCreate.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Runs before super.beforeTest, which creates the application, so Retrofit's platform is
        // fixed before any app code can touch it.
        androidPlatformForRetrofit(sandbox.getRobolectricClassLoader());
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // Runs after super.beforeTest, once the per-test codec list has been started, and through
        // the sandbox loader so the sandbox's ShadowMediaCodecList gets the codec.
        sandbox.getRobolectricClassLoader().loadClass(AvcDecoder.class.getName()).getMethod("add").invoke(null);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        // Keeps whatever shadows Robolectric already adds and appends HostScreenRecorder's three.
        List<Class<?>> shadows = new ArrayList<>(Arrays.asList(super.getExtraShadows(method)));
        shadows.addAll(List.of(HostScreenRecorder.Grant.class, HostScreenRecorder.Projection.class, HostScreenRecorder.Recorder.class));
        return shadows.toArray(new Class<?>[0]);
    }

    /** A device's H.264 decoder in the codec list (Robolectric's list starts empty with each test). */
    public static final class AvcDecoder {
        public static void add() {
            // Advertises AVC video at 1280×720 with the flexible YUV 4:2:0 colour format.
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.decoder")
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720))
                            .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                    .build());
        }
    }

    /** Retrofit picks its platform once, by the VM's name: it is Android's in this sandbox, before the app makes a client. */
    private static synchronized void androidPlatformForRetrofit(ClassLoader sandbox) throws ClassNotFoundException {
        // java.vm.name is process-wide. The method is synchronized and the old value is restored
        // in finally, so only the class's initialization sees "Dalvik".
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // initialize=true runs retrofit2.Platform's static initializer now, in the sandbox,
            // while the property reads "Dalvik".
            Class.forName("retrofit2.Platform", true, sandbox);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The JDK's trusted certificates and the stand-in's (src/main/assets/fbwfullchain.pem), as the default trust store. */
    private static void trustStandInCertificate() throws Exception {
        char[] password = "changeit".toCharArray();
        // The JDK's own cacerts store, opened with its password, is the starting point, so the
        // JDK's trusted certificates stay trusted.
        KeyStore store = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"), password);
        try (InputStream pem = new FileInputStream("src/main/assets/fbwfullchain.pem")) {
            store.setCertificateEntry("backend-standin", CertificateFactory.getInstance("X.509").generateCertificate(pem));
        }
        // Written to a temporary PKCS12 file that is deleted when the JVM exits.
        File file = File.createTempFile("host-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, password);
        }
        // Java's default SSL context reads these properties when it is first made, so they must be
        // set before any HTTPS connection is opened.
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", store.getType());
    }
}
