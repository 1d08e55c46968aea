/*
 * Runs the authorization page in Robolectric under the terminal channel, with a paused main looper
 * so that time only moves when the test advances it. A session is opened first and the channel is
 * saved before the activity is built. The test waits until the display area holds one view, then
 * advances five seconds and checks that the shown material has changed. It then finds 退出 by
 * walking the view tree, opens the exit-check dialog and confirms it with no code entered.
 */
package com.tordevia.main;

import static com.tordevia.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.application.MainApplication;
import com.tordevia.AppStart;
import com.tordevia.base.channel.ChannelEnum;
import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.goods.GoodsSession;
import com.tordevia.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;


/**
 * The terminal's authorization page: the back end's point detail turns its display materials in the
 * display area; 退出 asks for the exit check code, and an empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuthorizationPageActivityTest {

    @Test
    public void showsThePointsMaterialsAndAsksTheExitCode() throws Exception {
        AppUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        // try-with-resources closes the session even when an assertion fails, so a later test
        // never inherits it.
        try (GoodsSession session = new GoodsSession("13800000173")) {
            // The channel has to be saved before buildActivity, because the page is created and
            // set up inside that call.
            ChannelUtils.INSTANCE.saveChannel(ChannelEnum.TERMINAL.getValue());
            AuthorizationPageActivity page = Robolectric.buildActivity(AuthorizationPageActivity.class).setup().get();
            ViewGroup display = page.findViewById(R.id.anim_page);
            // The page's detail arrives asynchronously, and waitFor keeps polling until exactly
            // one child has been added.
            waitFor(() -> display.getChildCount() == 1);
            assertEquals("法律服务进社区", display.getChildAt(0).getContentDescription());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // the detail's carousel time
            assertEquals("AI 法律助手使用指南", ((ImageView) display.getChildAt(0)).getContentDescription());

            findText(page.getWindow().getDecorView(), "退出").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog sits in its own window, outside the activity's decor view, so
            // findInWindows is needed to reach it.
            assertTrue(((TextView) AppStart.findInWindows(com.tordevia.base.R.id.tv_title)).getText().toString().contains("退出核验"));
            AppStart.findInWindows(com.tordevia.base.R.id.rtv_define).performClick();
            // A toast carries either plain text or a custom view, so when getTextOfLatestToast
            // gives null the text is read from the toast view's TextView instead.
            assertEquals("请输入核验码", ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                    : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        }
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string, or null if none matches. contentEquals compares against any CharSequence, so styled
     * text still matches.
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
}
