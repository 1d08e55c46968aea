/*
 * Drives MainActivity under Robolectric with a paused main looper. Because of that, every step
 * that posts work is followed by an idle or an AppStart.waitFor before its result is checked.
 * setUp resets state that would otherwise outlive a test: the profile-loading flag, the saved
 * channel and ClickUtils' last click time. It then starts the router, and each test opens a
 * GoodsSession that tearDown closes. The helpers walk the view tree. tapRow and findRow find a
 * shown list row holding a text and click it. nextStarted waits for and consumes the next started
 * intent. toastText reads the latest toast, and shownPage maps the pager's current item to its
 * fragment.
 */
package com.tordevia.main;

import static com.tordevia.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.application.MainApplication;
import com.google.android.material.tabs.TabLayout;
import com.tordevia.AppStart;
import com.tordevia.base.channel.ChannelEnum;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.bellavex.activity.GoodsDetailActivity;
import com.tordevia.login.service.AccountManager;
import com.tordevia.goods.GoodsSession;
import com.tordevia.main.fag.FindFragment;
import com.tordevia.main.fag.HomeFragment;
import com.tordevia.main.fag.HomeTerminalGovernmentFragment;
import com.tordevia.main.fag.MineFragment;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.ClickUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: MainActivity shows the tabs that MainFragmentAdapter gives an ordinary channel
 * (home, find, order, mine), starts on the home page and switches page when a tab is chosen, or when a
 * screen routes back to it naming the tab; the terminal channel gets its own home page alone. Its jobs
 * against the back-end stand-in (a signed-in phone): the find tab's services, the mine tab's membership
 * exchange, the start's update check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    /**
     * Opened for one phone number in each setUp and closed in tearDown, so no test sees another's
     * session.
     */
    private GoodsSession session;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.INSTANCE.init(app);
        // A fresh session per test.
        session = new GoodsSession("13800000171");
        AccountManager.INSTANCE.setProfileLoading(false); // an earlier test's fetch whose answer the looper's reset dropped
        // Every test starts on the ordinary "debug" channel; the terminal tests save their channel
        // again before building the activity.
        ChannelUtils.INSTANCE.saveChannel("debug");
        // the fast-click guard's last click of an earlier test; the router as the app's start (TaskStartUp) sets it up
        java.lang.reflect.Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(ClickUtils.INSTANCE, 0L);
        // Routes must be registered before the activity under test starts any other screen through
        // the router.
        AppStart.startRouter(app);
    }

    @After
    public void tearDown() {
        // Closes the session opened in setUp even when the test failed.
        session.close();
    }

    @Test
    public void showsItsTabsAndSwitchesPages() {
        // setup() takes the activity through create, start and resume; the idle then drains posted
        // work so the tabs and the first page exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);

        List<String> names = new ArrayList<>();
        // Names are read from each tab's custom view and its tv_tab_name, not from the tab's own
        // text.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        }
        // The expected order is home, find, order, mine, which is why index 1 means find and index
        // 3 means mine throughout these tests.
        assertEquals(Arrays.asList(activity.getString(R.string.tab_app_home), activity.getString(R.string.tab_app_find),
                activity.getString(R.string.tab_app_order), activity.getString(R.string.tab_app_mine)), names);
        assertTrue(shownPage(activity) instanceof HomeFragment);

        // Selecting a tab only posts the page change, so the looper is idled before the shown page
        // is checked.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(activity) instanceof FindFragment);

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownPage(activity) instanceof MineFragment);
    }

    @Test
    public void terminalChannelShowsOnlyItsOwnHomePage() {
        ChannelUtils.INSTANCE.saveChannel(ChannelEnum.TERMINAL.getValue());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The terminal channel gets a single tab, and its page is the terminal home, not
        // HomeFragment.
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(shownPage(activity) instanceof HomeTerminalGovernmentFragment);
    }

    /** 我的 → AI咨询 routes to the main screen with navStr "main": the one main screen turns to its home tab. */
    @Test
    public void mineTabsAiConsultTurnsBackToTheHomeTab() {
        // The controller is kept so the route intent can be delivered back to this same activity
        // instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(activity, "AI咨询");

        // The tap does not switch pages itself; it starts an intent, captured here and then handed
        // back to the running activity.
        Intent route = nextStarted();
        assertEquals(MainActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("main", route.getStringExtra("navStr"));
        controller.newIntent(route); // singleTask: the running main screen takes it
        shadowOf(Looper.getMainLooper()).idle();
        // The mine tab was shown before, so seeing HomeFragment proves the delivered intent turned
        // the page.
        assertTrue(shownPage(activity) instanceof HomeFragment);
    }

    /** 发现: the back end's banners, hot services and packages, under their headings. */
    @Test
    public void findTabListsTheServicesTheBackEndOffers() {
        // The find page is filled once the back end answers, so the test waits on a text rather
        // than idling once.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // waitFor polls until the condition holds, so a slow answer still passes.
        waitFor(() -> AppStart.texts(activity).contains("律师视频问诊"));
        assertTrue(AppStart.texts(activity).containsAll(Arrays.asList("热门服务", "已售128", "合同审查", "律师函")));
        ((RecyclerView) shownPage(activity).requireView().findViewById(R.id.rv_list)).scrollToPosition(3); // the packages, below
        waitFor(() -> AppStart.texts(activity).containsAll(Arrays.asList("服务套餐", "月度会员", "年度会员")));
    }

    /** 发现's services open their own goods: 合同审查 (goods 2) its detail; the booking one (goods_type 3) 立即预约, the booking form. */
    @Test
    public void findTabsServicesOpenTheirOwnGoods() {
        // One activity serves both taps; each tap's started intent is built into its own detail
        // screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        tapRow(activity, "合同审查");
        // Robolectric does not launch started activities, so the captured intent is used to build
        // the detail screen directly.
        Activity review = Robolectric.buildActivity(GoodsDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> AppStart.texts(review).containsAll(Arrays.asList("合同审查", "¥199.00")));

        // The second row's name is matched exactly, so it cannot be confused with the 律师视频问诊 row.
        tapRow(activity, "律师视频问诊预约");
        Activity booking = Robolectric.buildActivity(GoodsDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> AppStart.texts(booking).contains("¥149.00"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a tap, not a double tap
        findText(booking.getWindow().getDecorView(), "立即预约").performClick();
        // The booking goods open the appointment form instead of a purchase.
        assertEquals("com.tordevia.goods.AppointmentInformationActivity", nextStarted().getComponent().getClassName());
    }

    /** 我的 → 会员兑换: a code the back end doesn't know is refused with its message; a known one is taken, once, and the header shows the membership and its expiry. */
    @Test
    public void memberExchangeTakesAKnownCodeOnce() throws Exception {
        // The exchange row lives on the mine tab, index 3.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        // Each exchange returns the toast that answered it; the unknown code comes first.
        assertEquals("兑换码无效", exchange(activity, "VIPX0000"));
        assertEquals("操作成功", exchange(activity, "vipm2026"));
        // 30 × 86,400,000 ms is 2,592,000,000, above the int maximum, so the long literal keeps
        // the sum from overflowing; the date is formatted the way the header shows it and followed
        // by 到期.
        String expiry = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                .format(new java.util.Date(System.currentTimeMillis() + 30 * 86400_000L)) + "到期"; // the code's 30 days
        // the header: the user fetched after the exchange
        waitFor(() -> AppStart.texts(activity).contains("已开通") && AppStart.texts(activity).contains(expiry));
        // The same code in capitals is now refused as already used, so the test expects codes to
        // match regardless of case.
        assertEquals("兑换码已被使用", exchange(activity, "VIPM2026"));
    }

    /** The start asks the back end for its version: one above the app's own is offered in a dialog. */
    @Test
    public void startOffersTheNewerVersion() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The version check answers asynchronously, so this waits until a dialog exists and is
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's message lives in the platform's android.R.id.message view.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("发现新版本 1.0.3"));
    }

    /** The terminal's 律师面对面 (yw 174) asks the back end for the user's face check, then opens the face-to-face screen. */
    @Test
    public void terminalFaceToFaceAsksTheFaceCheckThenOpens() {
        // Saved before the build so the activity picks the terminal home at creation.
        ChannelUtils.INSTANCE.saveChannel(ChannelEnum.TERMINAL.getValue());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tiles come from a back-end request, so the test waits for the tile text to appear.
        waitFor(() -> AppStart.texts(activity).contains("律师面对面"));
        View tile = findText(activity.getWindow().getDecorView(), "律师面对面");
        // The click listener sits on an ancestor of the text, so the walk climbs parents until a
        // view has one.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a tap, not a double tap
        tile.performClick();
        assertEquals("com.tordevia.lawyer.LawyerFaceToFaceActivity", nextStarted().getComponent().getClassName());
    }

    /**
     * Depth-first search returning the first TextView whose text equals the string exactly, or
     * null when there is none. contentEquals compares against any CharSequence, so styled text
     * matches too.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the exchange dialog from its row, types the code, confirms, and returns the answering
     * toast's text. The reset comes first so an earlier toast is not taken for this answer.
     */
    private String exchange(MainActivity activity, String code) throws Exception {
        ShadowToast.reset();
        tapRow(activity, "会员兑换");
        ((EditText) AppStart.findInWindows(com.tordevia.base.R.id.tv_content)).setText(code);
        AppStart.findInWindows(com.tordevia.base.R.id.rtv_define).performClick();
        // Waits until some toast has text; null means no toast has appeared since the reset.
        waitFor(() -> toastText() != null);
        return toastText();
    }

    /** Taps the row of the shown tab whose texts hold the name. */
    private void tapRow(MainActivity activity, String name) {
        // Waits until the row is bound and shown. The search runs again after the clock moves,
        // because the tree may have been rebuilt meanwhile.
        waitFor(() -> findRow(activity.getWindow().getDecorView(), name) != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // a tap, not a double tap
        findRow(activity.getWindow().getDecorView(), name).performClick();
        // Drains what the click posted, such as a started activity or an opened dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The innermost list's row (the pager's pages are rows too) that shows the name. */
    private static View findRow(View view, String name) {
        // Children are searched before the view itself, so the deepest matching row wins. Pager
        // pages are rows of a RecyclerView too, and would otherwise match any text on them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        // A view counts as a row only if its parent is a RecyclerView, it is shown, and some
        // TextView inside it holds the name exactly.
        return view.getParent() instanceof RecyclerView && view.isShown() && holds(view, name) ? view : null;
    }

    /**
     * The same exact-match walk as findText, reporting only whether a match exists anywhere below
     * the view.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Intent nextStarted() {
        // A one-element array lets the lambda keep what it found. getNextStartedActivity removes
        // the intent it returns, so the first non-null read must be kept.
        Intent[] next = new Intent[1];
        // The assignment inside the condition stores each read, so the intent that ends the wait
        // is the one returned.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @SuppressWarnings("deprecation")
    private static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() instanceof TextView) {
            text = ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
        }
        return text;
    }

    private static Fragment shownPage(MainActivity activity) {
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // The tag is "f" followed by the current item, which matches the fragment the pager shows
        // as long as item ids equal positions.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }
}
