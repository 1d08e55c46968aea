package com.tordevia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.channel.ChannelEnum;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.base.net.NetApiProvider;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.main.fag.FindFragment;
import com.tordevia.main.fag.HomeFragment;
import com.tordevia.main.fag.HomeTerminalGovernmentFragment;
import com.tordevia.main.fag.MineFragment;
import com.tordevia.utils.AppUtils;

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

/**
 * The main screen: MainActivity shows the tabs that MainFragmentAdapter gives an ordinary channel
 * (home, find, order, mine), starts on the home page and switches page when a tab is chosen; the
 * terminal channel gets its own home page alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until com.tordevia.bellavex.app.MyApplication compiles
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    private BackendStandIn backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = BackendStandIn.start(0);
        UrlConfig.setLocalServer(backEnd.url());
        AppUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        NetApiProvider.init();
        ChannelUtils.INSTANCE.saveChannel("debug");
    }

    @After
    public void tearDown() {
        backEnd.stop();
        UrlConfig.setLocalServer(null);
    }

    @Test
    public void showsItsTabsAndSwitchesPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name)).getText().toString());
        }
        assertEquals(Arrays.asList(activity.getString(R.string.tab_app_home), activity.getString(R.string.tab_app_find),
                activity.getString(R.string.tab_app_order), activity.getString(R.string.tab_app_mine)), names);
        assertTrue(shownPage(activity) instanceof HomeFragment);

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

        assertEquals(1, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(shownPage(activity) instanceof HomeTerminalGovernmentFragment);
    }

    private static Fragment shownPage(MainActivity activity) {
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.view_pager);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }
}
