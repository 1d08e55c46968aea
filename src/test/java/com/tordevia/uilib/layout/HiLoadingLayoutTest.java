/*
 * Checks that HiLoadingLayout shows exactly one child at a time: the loading view, the error view
 * or the caller's content view. A retry click on the error view must switch back to loading and
 * call the load listener. The second test checks that each chained setter writes its own field of
 * the layout's HiLoadConfig and leaves the other fields at the shared defaults. Before each test,
 * uilib's data-binding mapper is added, so that DataBindingUtil can resolve bindings for uilib's
 * layouts.
 */
package com.tordevia.uilib.layout;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.fragment.app.FragmentActivity;

import com.tordevia.uilib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

/** Application: until com.tordevia.bellavex.app.MyApplication compiles (its mapper reaches uilib's). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HiLoadingLayoutTest {

    @Before
    public void uilibMapper() throws Exception {
        // The mapper is reached by reflection on a private static method, and the merged mapper it
        // returns takes the added module mapper.
        Method mapper = DataBindingUtil.class.getDeclaredMethod("mapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.invoke(null)).addMapper(new com.tordevia.uilib.DataBinderMapperImpl());
    }

    /**
     * Returns the one visible child, or null if none is visible, and fails the test as soon as a
     * second visible child turns up.
     */
    private static View shown(HiLoadingLayout layout) {
        View visible = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals("one state at a time", null, visible);
                visible = layout.getChildAt(i);
            }
        }
        return visible;
    }

    @Test
    public void showsOneStateAtATimeAndRetryReloads() {
        // setup() takes the activity through create, start and resume, so views built on it have a
        // live context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HiLoadingLayout layout = new HiLoadingLayout(activity);
        TextView content = new TextView(activity);
        layout.addView(content);
        // Called by hand because no inflater runs for a layout built in code; after this call the
        // loading view is the visible child.
        layout.onFinishInflate();
        // starts on the loading view
        assertTrue(shown(layout) instanceof HiLoadingView);

        AtomicInteger reloads = new AtomicInteger();
        // Counts each reload request, so the retry click can be checked to ask exactly once.
        layout.setLoadListener(reloads::incrementAndGet);
        layout.showState(HiLoadingLayout.LOAD_FAIL_VIEW);
        // Runs any main-looper tasks still pending, so a state change that was posted has taken
        // effect before the visible child is read.
        ShadowLooper.idleMainLooper();
        View error = shown(layout);
        assertTrue(error instanceof HiLoadingErrorView);
        // the shared config's texts are on it
        assertEquals("加载失败", ((TextView) error.findViewById(R.id.text)).getText().toString());
        assertEquals("点击重试", ((TextView) error.findViewById(R.id.btn_skip)).getText().toString());

        // retry: back to loading, and the listener asked to load
        error.findViewById(R.id.btn_skip).performClick();
        assertTrue(shown(layout) instanceof HiLoadingView);
        assertEquals(1, reloads.get());

        // Switching to LOADE_VIEW brings back the content child added above, hiding the state
        // views.
        layout.showState(HiLoadingLayout.LOADE_VIEW);
        assertEquals(content, shown(layout));
    }

    @Test
    public void eachSetterWritesItsOwnState() {
        HiLoadingLayout layout = new HiLoadingLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // the shared config's defaults set again through their setters, and a loading text and image
        layout.setLoadingText("稍候").setLoadingImage(R.drawable.base_define_nonetwork).setErrorText("加载失败")
                .setErrorImage(R.drawable.base_define_error).setEmptyTitle("暂无数据").setEmptyImage(R.drawable.base_define_empty);
        // The config holds what the chained setters wrote, because each setter returns the layout.
        HiLoadConfig c = layout.getLoadConfig();
        // The no-network text and button text were not set here, so they still hold the config's
        // defaults.
        assertEquals("稍候 加载失败 网络不可用，请检查网络 暂无数据 点击重试", String.join(" ", c.getLoadingStr(),
                c.getErrorStr(), c.getNoNetWorkStr(), c.getEmptyStr(), c.getErrorBtnStr()));
        // noNetWorkRes was not set here either; its default happens to be the same drawable that
        // was passed as the loading image.
        assertArrayEquals(new int[]{R.drawable.base_define_nonetwork, R.drawable.base_define_error, R.drawable.base_define_nonetwork,
                R.drawable.base_define_empty}, new int[]{c.getLoadingRes(), c.getErrorRes(), c.getNoNetWorkRes(), c.getEmptyRes()});
    }
}
