/*
 * Runs the payment path end to end against BackendStandIn. A phone is signed in over HTTP and
 * logged into IM, and a group is created. A payment is then asked on StartPayActivity. The group
 * chat is opened and its card followed to StartPayDetailsActivity, whose pay sheet's first way is
 * tapped. Activities started by the app are not run by Robolectric: each is read from the recorded
 * intents and built by hand. The static Retrofit clients are set to null before the test and again
 * in finally, so the test neither takes one from another test nor leaves one behind.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.startStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.stopStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.signInToIm;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.row;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.text;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.live.service.IProvideServiceImpl;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.AppStart;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.login.service.LoginServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Payment in a group chat: a payment asked on 发起收款 goes to the group as a card, which opens
 * the order's detail (its amount, unpaid); 支付宝支付, the sheet's first way, asks Alipay, which
 * answers unpaid.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class StartPayDetailsActivityTest {

    /**
     * The text of the latest toast, or null when none has been shown since the last reset.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void aPaymentAskedInTheGroupIsACardWhoseDetailPaysByAlipay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stopped in finally, so it stops even when an assertion fails.
        BackendStandIn standIn = startStandIn();
        AppClient.retrofit = null;
        IMAppClient.retrofit = null;
        // Registered before signing in. From then on, each request for ILoginService through
        // TheRouter gets a new LoginServiceImpl.
        AppStart.provideLoginService(LoginServiceImpl::new);
        try {
            AppStart.signIn(standIn, "13800000071");
            new IProvideServiceImpl().initIm();
            signInToIm("legal1");
            V2TIMGroupInfo group = new V2TIMGroupInfo();
            group.setGroupID("@TGS#30001");
            group.setGroupType("Work");
            group.setGroupName("合同审查群");
            // No callback is given. The idle that follows runs whatever the creation posted to the
            // main thread before the group is used.
            V2TIMManager.getGroupManager().createGroup(group, new ArrayList<>(), null);
            shadowOf(Looper.getMainLooper()).idle();

            GroupDetailEntity detail = new GroupDetailEntity();
            detail.setChat_group_id("@TGS#30001");
            StartPayActivity ask = Robolectric.buildActivity(StartPayActivity.class,
                    new Intent(app, StartPayActivity.class).putExtra("groupDetail", detail)).setup().get();
            RecyclerView choices = ask.findViewById(R.id.nsrv_list);
            // The choice is made before the amount, so the commit passes both checks.
            row(choices, 0).performClick();
            ((EditText) ask.findViewById(R.id.et_price)).setText("12.5");
            // A second of looper clock before the tap, as in the payment screen's own test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ask.findViewById(R.id.tv_commit).performClick();
            // The screen finishes once the order is made. waitFor keeps the main looper running
            // until then, and the success toast is read afterward.
            waitFor(ask::isFinishing);
            assertEquals("生成订单成功", toast());

            // the card in the group chat opens the order's detail
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId("@TGS#30001");
            chatInfo.setChatName("合同审查群");
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
            // The chat's details go through LargeParamsUtil under "chatInfo"; the intent carries
            // only the conversation id.
            LargeParamsUtil.putParam("chatInfo", chatInfo);
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                    new Intent(app, ChatActivity.class).putExtra("search_conversation_id", "@TGS#30001")).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View card = row(chat.findViewById(R.id.chat_message_list), 0);
            // The amount typed as 12.5 shows with two decimals on the card.
            assertEquals("支付金额：12.50元", text(card, R.id.tv_price));
            ((ViewGroup) card).getChildAt(0).performClick();
            // The detail screen the card starts is only recorded. Its intent is taken here and
            // checked before the activity is built from it.
            Intent orderIntent = shadowOf(app).getNextStartedActivity();
            assertEquals(StartPayDetailsActivity.class.getName(), orderIntent.getComponent().getClassName());
            StartPayDetailsActivity order = Robolectric.buildActivity(StartPayDetailsActivity.class, orderIntent).setup().get();
            // The order's detail arrives later, so the test waits for the price text rather than
            // reading it at once.
            waitFor(() -> "￥12.50".equals(((TextView) order.findViewById(R.id.tv_pay_price)).getText().toString()));

            // 支付宝支付, the sheet's first way, chosen: Alipay answers unpaid
            ShadowToast.reset();
            // Clears the toast record and moves the clock on before the page's button is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            order.findViewById(R.id.rtv_commit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The pay sheet is a window of its own with its own rtv_commit. findInWindows searches
            // from the top window down, and assertNotSame proves the sheet's button was found, not
            // the page's.
            View pay = AppStart.findInWindows(R.id.rtv_commit);
            assertNotSame(order.findViewById(R.id.rtv_commit), pay);
            pay.performClick();
            // Alipay's answer comes back asynchronously, so the test waits for the failure toast.
            waitFor(() -> "支付失败".equals(toast()));
        } finally {
            // Cleared again so the next test builds its own clients.
            AppClient.retrofit = null;
            IMAppClient.retrofit = null;
            stopStandIn(standIn);
        }
    }
}
