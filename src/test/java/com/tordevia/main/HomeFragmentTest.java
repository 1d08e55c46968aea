/*
 * Robolectric tests for the home tab, run on a paused main looper. setUp opens a GoodsSession,
 * saves the "debug" channel and zeroes ClickUtils' last click time. Tests that need a terminal
 * overwrite the channel before they build MainActivity, because the channel decides which home
 * fragment the pager shows. The current page comes from the ViewPager2's fragment tag, and dialog
 * or popup views are found through AppStart.findInWindows. Every asynchronous result, whether from
 * the network, the drawer or polling, is awaited with waitFor, which lets the looper run until its
 * condition holds.
 */
package com.tordevia.main;

import static com.tordevia.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.application.MainApplication;
import com.google.gson.internal.LinkedTreeMap;
import com.tordevia.AppStart;
import com.tordevia.base.channel.ChannelEnum;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.goods.GoodsSession;
import com.tordevia.main.adapter.HomePageAdapter;
import com.tordevia.main.bean.HomeModuleBean;
import com.tordevia.main.databinding.FragmentHomeBinding;
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidGovernmentBinding;
import com.tordevia.main.fag.HomeFragment;
import com.tordevia.main.fag.HomeTerminalGovernmentFragment;
import com.tordevia.main.fag.HomeTerminalIpaidGovernmentFragment;
import com.tordevia.main.vm.HomeViewModel;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

/**
 * The home tab: HomeFragment in its screen asks the back end for the home modules (through its
 * HomeViewModel, NetApiProvider and drake.net, to the back-end stand-in) and shows the welcome text
 * and the module pages that come back; its history drawer lists the user's assistant conversations;
 * the terminal home's phone button opens the AI call screen; the input bar's + attaches a file (a terminal's by
 * phone through its QR code, elsewhere a picture from the album).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFragmentTest {
    /**
     * Opened in setUp and closed in tearDown, so each test gets its own session.
     */
    private GoodsSession session;

    @Before
    public void setUp() throws Exception {
        AppUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        session = new GoodsSession("13800000172");
        // Default channel for tests that do not set one; individual tests replace it before
        // building an activity.
        ChannelUtils.INSTANCE.saveChannel("debug");
        // Zeroing lastClickTime through reflection means the click check starts fresh in every
        // test, whatever clicks an earlier test made in the same process.
        java.lang.reflect.Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(ClickUtils.INSTANCE, 0L);
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void homeTabShowsTheModulesTheBackEndAnswers() {
        // A bare AppCompatActivity hosts HomeFragment on its own, without MainActivity's pager.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = HomeFragment.Companion.create2();
        // commitNow attaches the fragment synchronously, so its view and binding exist before the
        // ViewModel is looked up.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The provider is scoped to the fragment, and the assertions below rely on this being the
        // same HomeViewModel the fragment fills.
        HomeViewModel vm = new ViewModelProvider(home).get(HomeViewModel.class);

        // The adapter is only set once the home data has arrived, so its presence marks the end of
        // the request.
        waitFor(() -> home.mBinding.rlvWelcomeItem.getAdapter() != null);

        HomeModuleBean data = vm.getHomeData().getValue();
        assertEquals(Arrays.asList("您好，我是法律助手", "请选择您需要的服务"), vm.getTextList().getValue());
        List<String> shown = new ArrayList<>();
        // The adapter's data is a list of pages, each a list of modules. Flattening it in order
        // gives the names in the order they are shown.
        for (List<HomeModuleBean.ModuleBean> page : ((HomePageAdapter) home.mBinding.rlvWelcomeItem.getAdapter()).getData()) {
            for (HomeModuleBean.ModuleBean module : page) {
                shown.add(module.getName());
            }
        }
        assertTrue(shown.size() > 0);
        List<String> answered = new ArrayList<>();
        for (HomeModuleBean.ModuleBean module : data.getModuleList()) {
            answered.add(module.getName());
        }
        // Comparing whole lists checks the order and that splitting into pages neither dropped nor
        // added a module.
        assertEquals(answered, shown);
        assertTrue(shown.contains("法律咨询"));
    }

    /** The history drawer lists the conversations the user made with the assistant, named after their questions. */
    @Test
    public void historyDrawerListsTheUsersConversations() {
        String api = UrlConfig.INSTANCE.getApiBaseUrl();
        // Gson parses the response data into a LinkedTreeMap, so the group id is read from that
        // map by key.
        Object group = ((LinkedTreeMap<?, ?>) session.post(api + "api/ai/generateAiGroup").getData()).get("group_id");
        // The group_model JSON is built by hand around the new group id. The question becomes the
        // conversation's title in the drawer, and an empty file_json array means no attachments.
        session.post(api + "api/ai/createMessage", new Pair<>("group_model", "{\"group_id\":\"" + group + "\"}"),
                new Pair<>("question", "劳动合同到期不续签有补偿吗"), new Pair<>("file_json", "[]"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // page() returns null until the pager has created its current fragment, so this wait
        // covers creation as well as type.
        waitFor(() -> page(activity) instanceof HomeFragment);
        FragmentHomeBinding home = ((HomeFragment) page(activity)).mBinding;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a tap, not a double tap
        // ivRecord opens the history drawer.
        home.ivRecord.performClick();
        // the drawer slides open as frames are drawn (its scroller runs in the draw pass, which nothing else makes here)
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        // Each poll draws one frame onto a 1×1 bitmap so the scroller advances, then checks the
        // window texts for the question.
        waitFor(() -> {
            activity.getWindow().getDecorView().draw(frame);
            return AppStart.texts(activity).contains("劳动合同到期不续签有补偿吗");
        });
        // Besides the title, the entry shows its day group and status.
        assertTrue(AppStart.texts(activity).containsAll(Arrays.asList("今天", "已完成")));
    }

    /** The terminal home's 电话 asks for the microphone, then opens the AI call screen (a stand-in: no RTC engine here). */
    @Test
    public void terminalHomesPhoneOpensTheAiCall() {
        // The TERMINALIPAID channel makes the pager show HomeTerminalIpaidGovernmentFragment,
        // which the cast below requires.
        ChannelUtils.INSTANCE.saveChannel(ChannelEnum.TERMINALIPAID.getValue());
        Application app = RuntimeEnvironment.getApplication();
        // The microphone permission is granted in advance, so the test never has to answer a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> page(activity) != null && page(activity).getView() != null);
        FragmentHomeTerminalIpaidGovernmentBinding home = ((HomeTerminalIpaidGovernmentFragment) page(activity)).mBinding;
        home.ivPhone.performClick();

        // A one-element array lets the lambda store the intent, since a captured local must be
        // effectively final.
        Intent[] call = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept the first time it is
        // non-null.
        waitFor(() -> (call[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("com.aliyun.auikits.aicall.AUIAICallInCallActivity", call[0].getComponent().getClassName());
        // Robolectric only records started intents, so the test builds the call screen itself from
        // the same intent.
        Activity screen = Robolectric.buildActivity(activityClass(call[0]), call[0]).setup().get();
        assertTrue(AppStart.texts(screen).contains("AI 通话不可用"));
        screen.findViewById(com.aliyun.auikits.aicall.R.id.action_layer_voice).performClick(); // 挂断
        // The hang-up click must finish the call screen.
        assertTrue(screen.isFinishing());
    }

    /**
     * The input bar's + on a terminal asks the back end for a file code and shows it as a QR code; a phone that scans it
     * uploads a file there, and the terminal's polling attaches that file to the question.
     */
    @Test
    public void terminalHomesAddTakesTheFileAPhoneUploadsByItsQrCode() throws Exception {
        // The TERMINAL channel makes the pager show HomeTerminalGovernmentFragment.
        ChannelUtils.INSTANCE.saveChannel(ChannelEnum.TERMINAL.getValue());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> page(activity) != null && page(activity).getView() != null);
        View input = ((HomeTerminalGovernmentFragment) page(activity)).mBinding.civView;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a tap, not a double tap
        // On the input view, close_button is the control this test presses as the + button.
        input.findViewById(com.tordevia.base.R.id.close_button).performClick();
        // Waits until the upload popup's image holds a bitmap, meaning the file code has come back
        // and been rendered.
        waitFor(() -> qrCodeShown() != null);

        // the phone: scans the code and sends a file to the address it names
        Bitmap code = qrCodeShown();
        // The ARGB pixels are copied row by row, so a 300×300 code needs 90 000 ints. ZXing then
        // binarises them and decodes the text, which is the upload address.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String address = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // A multipart form with a "file" part. Its body is only a PDF header, enough to carry the
        // file name.
        okhttp3.RequestBody file = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("file", "租房合同.pdf",
                okhttp3.RequestBody.create("%PDF-1.4".getBytes(), okhttp3.MediaType.get("application/pdf"))).build();
        // The client comes from AppStart and trusts the asset certificate. The call runs
        // synchronously on the test thread, and the response is closed to release the connection.
        AppStart.trustingAssetCertificate().newCall(new okhttp3.Request.Builder().url(address).post(file).build()).execute().close();

        // The terminal's polling runs on the main looper, which waitFor keeps turning until the
        // attachment row shows.
        waitFor(() -> input.findViewById(com.tordevia.base.R.id.layoutAttach).isShown());
        assertEquals("租房合同.pdf", ((TextView) input.findViewById(com.tordevia.base.R.id.tvFile)).getText().toString());
    }

    /** The QR code the terminal's upload popup shows, once it shows one. */
    private static Bitmap qrCodeShown() {
        // Returns null until the image exists, is shown and holds a BitmapDrawable, which suits it
        // as a waitFor condition.
        try {
            View image = AppStart.findInWindows(R.id.ivCode);
            return image != null && image.isShown() && ((ImageView) image).getDrawable() instanceof BitmapDrawable
                    ? ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap() : null;
        } catch (Exception e) {
            // Any failure becomes an AssertionError, so it ends the test instead of reading as "no
            // code yet", and callers need not declare a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The input bar's + elsewhere offers camera, album or file: a picture chosen from the album is uploaded and attached. */
    @Test
    public void homesAddUploadsAPictureChosenFromTheAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both the older storage permissions and the newer per-media ones are granted, so the
        // album path opens without prompts on either API level.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> page(activity) instanceof HomeFragment && page(activity).getView() != null);
        View input = ((HomeFragment) page(activity)).mBinding.civView;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a tap, not a double tap
        input.findViewById(com.tordevia.base.R.id.close_button).performClick();
        // Gives the attachment menu a second to appear before tvPicture is looked up in the
        // windows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppStart.findInWindows(com.tordevia.base.R.id.tvPicture).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The pick request is recorded rather than run, and receiveResult answers that same
        // request with a URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // An 8×8 PNG is written into the cache directory so the returned URI points to a real
        // file.
        java.io.File picture = new java.io.File(app.getCacheDir(), "receipt.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));

        waitFor(() -> input.findViewById(com.tordevia.base.R.id.layoutAttach).isShown());
        assertEquals(View.VISIBLE, input.findViewById(com.tordevia.base.R.id.ivFile).getVisibility());
        // The uploaded image's URL ending in the file's name shows that the chosen picture, not
        // some other one, was attached.
        assertTrue(((com.tordevia.base.widget.CustomInputViewV2) input).getMUpLoadImgBean().getUrl().endsWith("/receipt.png"));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id. With default ids equal to
     * positions, position 0 gives "f0". The lookup returns null until that page has been created.
     */
    private static Fragment page(MainActivity activity) {
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.view_pager);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }
}
