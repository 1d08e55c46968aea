package com.tordevia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.net.NetApiProvider;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.main.adapter.HomePageAdapter;
import com.tordevia.main.bean.HomeModuleBean;
import com.tordevia.main.fag.HomeFragment;
import com.tordevia.main.vm.HomeViewModel;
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
import java.util.function.BooleanSupplier;

/**
 * The home tab: HomeFragment in its screen asks the back end for the home modules (through its
 * HomeViewModel, NetApiProvider and drake.net, to the back-end stand-in) and shows the welcome text
 * and the module pages that come back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until com.tordevia.bellavex.app.MyApplication compiles
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFragmentTest {
    private BackendStandIn backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = BackendStandIn.start(0);
        UrlConfig.setLocalServer(backEnd.url());
        AppUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        NetApiProvider.init();
    }

    @After
    public void tearDown() {
        backEnd.stop();
        UrlConfig.setLocalServer(null);
    }

    @Test
    public void homeTabShowsTheModulesTheBackEndAnswers() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = HomeFragment.Companion.create2();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        HomeViewModel vm = new ViewModelProvider(home).get(HomeViewModel.class);

        waitFor(() -> home.mBinding.rlvWelcomeItem.getAdapter() != null);

        HomeModuleBean data = vm.getHomeData().getValue();
        assertEquals(Arrays.asList("您好，我是法律助手", "请选择您需要的服务"), vm.getTextList().getValue());
        List<String> shown = new ArrayList<>();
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
        assertEquals(answered, shown);
        assertTrue(shown.contains("法律咨询"));
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
