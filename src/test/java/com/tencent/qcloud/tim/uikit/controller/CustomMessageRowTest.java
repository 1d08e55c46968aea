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
import com.tencent.qcloud.tim.live.service.IProvideServiceImpl;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatFragment;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatFragmentTest;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tordevia.imcommon.utils.LargeParamsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's custom messages in a chat: with the IM kit set going as the app does (its chat
 * controller added), each custom message the chat holds is drawn by CustomHelloTIMUIController as
 * the app's card for its kind, not as the kit's text row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomMessageRowTest {

    @Test
    public void customMessagesOfTheChatAreDrawnAsTheAppsCards() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        new IProvideServiceImpl().initIm();
        TUIKit.login("client1", "sig", null);
        shadowOf(Looper.getMainLooper()).idle();

        ChatInfo chat = new ChatInfo();
        chat.setId("lawyer7");
        chat.setChatName("王律师");
        chat.setType(V2TIMConversation.V2TIM_C2C);
        LargeParamsUtil.putParam("chatInfo", chat);
        ChatFragmentTest.HostActivity host = Robolectric.buildActivity(ChatFragmentTest.HostActivity.class).setup().get();
        ChatFragment fragment = new ChatFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        C2CChatManagerKit kit = C2CChatManagerKit.getInstance();
        kit.sendMessage(MessageInfoUtil.buildCustomMessage(
                "{\"type\":\"groupInitiatePayment\",\"title\":\"合同审查\",\"content\":\"劳动合同一份\",\"price\":\"199\"}"), null);
        kit.sendMessage(MessageInfoUtil.buildCustomMessage(
                "{\"msg_type\":\"agreeCaseSource\",\"name\":\"律师已承接您的案件\",\"main_id\":\"88\"}"), null);
        kit.sendMessage(MessageInfoUtil.buildCustomMessage("{\"type\":\"unknownKind\",\"text\":\"新版本消息\"}"), null);
        kit.sendMessage(MessageInfoUtil.buildCustomMessage("not json"), null);
        kit.sendMessage(MessageInfoUtil.buildTextMessage("好的"), null);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.getView().findViewById(R.id.chat_message_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(5, list.getAdapter().getItemCount());

        View pay = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("合同审查", text(pay, R.id.tv_title));
        assertEquals("劳动合同一份", text(pay, R.id.tv_content));
        assertEquals("支付金额：199元", text(pay, R.id.tv_price));
        assertNull(pay.findViewById(R.id.chat_message_text));

        View agreed = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("律师已承接您的案件", text(agreed, R.id.tvMsgContent));
        assertEquals(View.VISIBLE, agreed.findViewById(R.id.tvStatusName).getVisibility());
        assertEquals("前往案件详情", text(agreed, R.id.tvStatusName));
        assertEquals(View.GONE, agreed.findViewById(R.id.layoutConfirm).getVisibility());

        assertEquals("新版本消息", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.test_custom_message_tv));
        assertEquals("不支持的自定义消息", text(list.findViewHolderForAdapterPosition(3).itemView, R.id.test_custom_message_tv));
        assertEquals("好的", text(list.findViewHolderForAdapterPosition(4).itemView, R.id.chat_message_text));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
