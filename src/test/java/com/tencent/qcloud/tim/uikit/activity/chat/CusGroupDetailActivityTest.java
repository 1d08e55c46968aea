package com.tencent.qcloud.tim.uikit.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.helper.IMMessageManager;
import com.tencent.qcloud.tim.uikit.iservice.ImCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.imcommon.utils.LargeParamsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A group chat's detail as the chat opens it from its title: the group's name and member count
 * from IM; from there the chat history, and from that the files of the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CusGroupDetailActivityTest {
    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = BackendStandIn.start(0);
        UrlConfig.setLocalServer(standIn.url());
    }

    @After
    public void stop() {
        standIn.stop();
        UrlConfig.setLocalServer(null);
    }

    private static V2TIMCreateGroupMemberInfo member(String id) {
        V2TIMCreateGroupMemberInfo info = new V2TIMCreateGroupMemberInfo();
        info.setUserID(id);
        return info;
    }

    @Test
    public void theGroupChatOpensItsDetailAndFromItTheHistoryAndFiles() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        TUIKit.init(app, 1400000000, null);
        IMMessageManager.getInstances().loginIm("client1", "sig", new ImCallBack() {
            @Override
            public void onFail(int errCode, String errorMsg) {
            }

            @Override
            public void onSuccess() {
            }
        });
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Work");
        info.setGroupName("合同审查群");
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        members.add(member("lawyer1"));
        members.add(member("lawyer2"));
        final List<String> made = new ArrayList<>();
        V2TIMManager.getGroupManager().createGroup(info, members, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupId) {
                made.add(groupId);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        String groupId = made.get(0);

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(groupId);
        chatInfo.setChatName("合同审查群");
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        LargeParamsUtil.putParam("chatInfo", chatInfo);
        Intent open = new Intent(app, ChatActivity.class).putExtra("search_conversation_id", groupId);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        chat.onTitleRightClick();
        Intent detailIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(CusGroupDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        CusGroupDetailActivity detail = Robolectric.buildActivity(CusGroupDetailActivity.class, detailIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("群成员(3)", ((TextView) detail.findViewById(R.id.tv_member_total)).getText().toString());
        assertEquals("合同审查群", ((TextView) detail.findViewById(R.id.tv_group_name)).getText().toString());

        detail.findViewById(R.id.fl_history).performClick();
        Intent historyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        assertEquals(groupId, ((ChatInfo) historyIntent.getSerializableExtra("chatInfo")).getId());

        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, historyIntent).setup().get();
        history.findViewById(R.id.tv_file).performClick();
        Intent filesIntent = shadowOf(history).getNextStartedActivity();
        assertEquals(FileOrLinkChatHistoryActivity.class.getName(), filesIntent.getComponent().getClassName());
        assertEquals("TIMFileElem", filesIntent.getStringExtra("type"));
    }
}
