/*
 * Checks how the chat list draws the app's custom messages once the IM kit is set going as the app
 * does. openChat logs in, stores the chat's details, and adds a ChatFragment to a host activity,
 * returning its message list. Each test then sends messages through C2CChatManagerKit and lays the
 * list out, so every row has a view holder. The views found in each row show which layout drew it.
 * Each test uses its own lawyer id, because the IM keeps a chat's messages for the whole JVM:
 * sharing an id would carry rows from one test into the next.
 */
package com.tencent.qcloud.tim.uikit.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.live.service.IProvideServiceImpl;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatFragment;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatFragmentTest;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.QuoteMessageBean;
import com.tordevia.AppRunner;
import com.tordevia.base.video.VideoDetailActivity;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.uilib.video.view.CommonVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's custom messages in a chat: with the IM kit set going as the app does (its chat
 * controller added), each custom message the chat holds is drawn by CustomHelloTIMUIController as
 * the app's card for its kind, not as the kit's text row; a reply shows the message it quotes, and a quoted video
 * opens the video screen.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class CustomMessageRowTest {

    /**
     * The IM kit set going as the app does, logged in, and a chat with the lawyer opened (the IM
     * stand-in keeps each chat for the whole JVM: one lawyer a test).
     */
    private static RecyclerView openChat(String lawyerId) {
        // Every test calls this first, so the kit is set going, and logged in, in each test's own
        // application.
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        new IProvideServiceImpl().initIm();
        TUIKit.login("client1", "sig", null);
        // Runs what the login posted to the main thread before the chat is opened.
        shadowOf(Looper.getMainLooper()).idle();

        ChatInfo chat = new ChatInfo();
        chat.setId(lawyerId);
        chat.setChatName("王律师");
        chat.setType(V2TIMConversation.V2TIM_C2C);
        // The fragment takes the chat from LargeParamsUtil under "chatInfo", so it must be stored
        // before the fragment is added.
        LargeParamsUtil.putParam("chatInfo", chat);
        ChatFragmentTest.HostActivity host = Robolectric.buildActivity(ChatFragmentTest.HostActivity.class).setup().get();
        ChatFragment fragment = new ChatFragment();
        // commitNow adds the fragment at once, so its view exists when the message list is looked
        // up below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView().findViewById(R.id.chat_message_list);
    }

    /**
     * Idles first so the sent messages reach the adapter. The 4000-pixel height leaves room for
     * every row to be bound; a row outside it would have no view holder.
     */
    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void customMessagesOfTheChatAreDrawnAsTheAppsCards() {
        RecyclerView list = openChat("lawyer7");
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        // Six messages in this order: a group payment card, a case-accepted notice, an unknown
        // type, a body that is not JSON, a plain text, and a group-creation notice keyed by
        // businessID.
        kit.sendMessage(MessageInfoUtil.buildCustomMessage(
                "{\"type\":\"groupInitiatePayment\",\"title\":\"合同审查\",\"content\":\"劳动合同一份\",\"price\":\"199\"}"), null);
        kit.sendMessage(MessageInfoUtil.buildCustomMessage(
                "{\"msg_type\":\"agreeCaseSource\",\"name\":\"律师已承接您的案件\",\"main_id\":\"88\"}"), null);
        kit.sendMessage(MessageInfoUtil.buildCustomMessage("{\"type\":\"unknownKind\",\"text\":\"新版本消息\"}"), null);
        kit.sendMessage(MessageInfoUtil.buildCustomMessage("not json"), null);
        kit.sendMessage(MessageInfoUtil.buildTextMessage("好的"), null);
        kit.sendMessage(MessageInfoUtil.buildCustomMessage(
                "{\"businessID\":\"group_create\",\"opUser\":\"client1\",\"content\":\"张三创建了群聊，并邀请王律师加入\"}"), null);
        layout(list);
        // One row per message: neither the unknown type nor the non-JSON body is dropped.
        assertEquals(6, list.getAdapter().getItemCount());

        View pay = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("合同审查", text(pay, R.id.tv_title));
        assertEquals("劳动合同一份", text(pay, R.id.tv_content));
        assertEquals("支付金额：199元", text(pay, R.id.tv_price));
        // No kit text view in the row: it was drawn as the app's card, not as a text message.
        assertNull(pay.findViewById(R.id.chat_message_text));

        View agreed = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("律师已承接您的案件", text(agreed, R.id.tvMsgContent));
        // The accepted notice shows its link to the case and hides the confirm buttons.
        assertEquals(View.VISIBLE, agreed.findViewById(R.id.tvStatusName).getVisibility());
        assertEquals("前往案件详情", text(agreed, R.id.tvStatusName));
        assertEquals(View.GONE, agreed.findViewById(R.id.layoutConfirm).getVisibility());

        // An unknown type still shows its own text field.
        assertEquals("新版本消息", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.test_custom_message_tv));
        // A body that is not JSON gets the fallback text.
        assertEquals("不支持的自定义消息", text(list.findViewHolderForAdapterPosition(3).itemView, R.id.test_custom_message_tv));
        // A plain text message keeps the kit's own row.
        assertEquals("好的", text(list.findViewHolderForAdapterPosition(4).itemView, R.id.chat_message_text));
        // A message keyed by businessID rather than type shows its content.
        assertEquals("张三创建了群聊，并邀请王律师加入", text(list.findViewHolderForAdapterPosition(5).itemView, R.id.test_custom_message_tv));
    }

    @Test
    public void aReplyShowsTheMessageItQuotesAboveItsText() {
        RecyclerView list = openChat("lawyer8");
        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        MessageInfo origin = MessageInfoUtil.buildTextMessage("合同第三条怎么理解");
        kit.sendMessage(origin, null);
        QuoteMessageBean quote = new QuoteMessageBean();
        // The quote points at the original by its id and carries its IM message as the quoted
        // content.
        quote.setOriginMsgId(origin.getId());
        quote.setOriginMsgSender("王律师");
        quote.setOriginMsgType(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        quote.setContentMessageBean(origin.getTimMessage());
        MessageInfo reply = MessageInfoUtil.buildTextMessage("请看补充协议");
        reply.setQuoteMessageBean(quote);
        kit.sendMessage(reply, null);
        layout(list);

        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.fl_quote).getVisibility());
        // The quoted sender and the quoted text are joined with " :".
        assertEquals("王律师 :合同第三条怎么理解", text(row, R.id.tv_ref_msg_sender));
        assertEquals("请看补充协议", text(row, R.id.msg_body_tv));
        // The original row has no quote view at all (null, not merely hidden), since it quotes
        // nothing.
        assertNull(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_quote));
    }

    /** A reply that quotes a video: a tap on the quote routes to the video screen (/app/base/VideoDetailActivity), which plays it. */
    @Test
    public void aQuotedVideoOpensTheVideoScreenPlayingIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TheRouter gets the application context directly here, which an installed app's provider
        // would otherwise give it.
        com.therouter.InnerTheRouterContentProviderKt.setContext(app); // the router as the app's start (TaskStartUp) sets it up
        com.tordevia.base.nav.HiRouter.init(app);
        // Navigation waits for the route map, which loads off the main thread. The loop idles the
        // looper until the map is ready and has no time limit, unlike AppStart.startRouter.
        while (!com.therouter.router.RouteMapKt.getInitedRouteMap()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView list = openChat("lawyer6");
        // A "reference" custom message whose referenceType marks the quoted item as a video, with
        // its cover and video addresses.
        C2CChatManagerKit.getInstance().sendMessage(MessageInfoUtil.buildCustomMessage("{\"type\":\"reference\",\"content\":\"就是这段\","
                + "\"referenceName\":\"王律师\",\"referenceType\":\"TIMVideoFileElem\",\"referenceImgUrl\":\"https://files.example/v/1.jpg\","
                + "\"referenceVideoUrl\":\"https://files.example/v/1.mp4\"}"), null);
        layout(list);
        // The tap goes to the reference area of the row, not the whole row.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_reference).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The router's start is only recorded; the intent is read and the video screen is built
        // from it.
        android.content.Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), route.getComponent().getClassName());
        VideoDetailActivity screen = Robolectric.buildActivity(VideoDetailActivity.class, route).setup().get();
        // The player is the first child of the screen's CommonVideoView.
        View player = ((CommonVideoView) screen.findViewById(com.tordevia.base.R.id.video)).getChildAt(0);
        assertEquals("https://files.example/v/1.mp4", ((com.shuyu.gsyvideoplayer.video.base.GSYVideoView) player).H);
    }

    /**
     * The text of the TextView with this id in the row. It fails with a NullPointerException when
     * the row has no such view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
