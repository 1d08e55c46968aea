/*
 * Drives StartPayActivity under Robolectric with no back end. The test opens the screen for a
 * group, lays out its list of choices, then types one amount after another and taps commit,
 * reading the toast each tap leaves. The amount is checked before the choice, so only an accepted
 * amount (99999) reaches the "choose something" message, and the screen must still be open
 * afterward. Last, a tap on the first choice redraws that row as selected.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tim.uikit.R;
import com.tordevia.imcommon.entity.GroupDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The group chat's "发起收款" screen: it offers what a payment can be for, and asks for no order
 * until the amount is a number above 0 and at most 99999 and something is chosen; each refusal
 * shows its own message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartPayActivityTest {

    /**
     * Returns the text of the toast this tap showed, or null if it showed none. Clearing the toast
     * record first keeps an earlier message from being read as this tap's.
     */
    private static String commit(StartPayActivity screen, String price) {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.et_price)).setText(price);
        // Moves the main looper's clock on a second before the tap, so taps made one after another
        // are a second apart on the sandbox clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast's view is read as a TextView; a tap that toasts nothing returns null.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void theAmountAndWhatItIsForAreCheckedBeforeAnOrderIsAskedFor() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        GroupDetailEntity group = new GroupDetailEntity();
        group.setChat_group_id("@TGS#20001");
        Intent intent = new Intent(app, StartPayActivity.class).putExtra("groupDetail", group);
        // setup() takes the activity through create, start and resume, so its views and list exist
        // before they are looked up.
        StartPayActivity screen = Robolectric.buildActivity(StartPayActivity.class, intent).setup().get();

        RecyclerView choices = screen.findViewById(R.id.nsrv_list);
        // A RecyclerView makes no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition would return null.
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 600);
        assertEquals(3, choices.getAdapter().getItemCount());

        assertEquals("请输入正确的金额", commit(screen, "十元"));
        assertEquals("请输入正确的金额", commit(screen, ""));
        assertEquals("金额需大于0", commit(screen, "0.00"));
        assertEquals("金额不能超过99999", commit(screen, "100000"));
        // 99999 is the highest amount accepted, so the refusal moves on to the missing choice.
        assertEquals("请选择付款内容", commit(screen, "99999"));
        assertFalse(screen.isFinishing());

        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click changes the adapter's state; a new measure and layout rebinds the rows so the
        // first row shows its selected look.
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 600);
        TextView first = choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text);
        assertEquals("工单加急", first.getText().toString());
        // Opaque white in ARGB: the text colour the selected row takes.
        assertEquals(0xFFFFFFFF, first.getCurrentTextColor());
    }
}
