/*
 * Runs the group chat screens under AppRunner against a BackendStandIn, with UrlConfig pointed at
 * its URL so calls through IMAppClient reach it. The first case creates a Work group in IM as
 * client1 with two lawyers and opens ChatActivity for it. It sends an unreadable and then a
 * readable picture, then follows the title action through CusGroupDetailActivity,
 * ChatHistoryActivity, the picture and file histories, and ends at the forward picker. The second
 * case sends a picture to lawyer1 directly and checks that VideoImgHistoryActivity keeps its one
 * month and one picture across a pull to refresh. Each screen is built from the Intent the
 * previous one started, so extras travel exactly as the app passes them.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.signInToIm;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.row;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.text;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.activity.ForwardSelectChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.utils.LargeParamsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A group chat: a picture picked for the input's 图片 goes out in it (one that can't be read is
 * refused); the title's 详情 opens the group's detail (name and members from IM, the detail the IM
 * server holds), from there the chat history, whose 图片与视频 shows the picture; the forward picker
 * names the chat by the group's name.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class CusGroupDetailActivityTest {
    /**
     * Started before and stopped after every case, so no test sees requests or data left by
     * another.
     */
    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = BackendStandIn.start(0);
        UrlConfig.setLocalServer(standIn.url());
        // Clearing the cached retrofit makes IMAppClient build its next client after the new local
        // server URL is set; a client built earlier would keep the old address.
        IMAppClient.retrofit = null;
    }

    @After
    public void stop() {
        // Cleared again on the way out so the next test cannot reuse a client aimed at the server
        // being stopped here; the URL override is removed last.
        IMAppClient.retrofit = null;
        standIn.stop();
        UrlConfig.setLocalServer(null);
    }

    /**
     * Group members are given by IM user id only; no role or other field is set.
     */
    private static V2TIMCreateGroupMemberInfo member(String id) {
        V2TIMCreateGroupMemberInfo info = new V2TIMCreateGroupMemberInfo();
        info.setUserID(id);
        return info;
    }

    /**
     * Taps the input's picture button, checks the chat asks with ACTION_GET_CONTENT and answers
     * that very intent with RESULT_OK and the given Uri. It then idles so the resulting send, row
     * or toast is in place when it returns.
     */
    private static void pickPicture(ChatActivity chat, Uri picture) {
        chat.findViewById(R.id.chat_image_btn).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPictureSentInTheGroupChatShowsInTheHistoryItsDetailLeadsTo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        TUIKit.init(app, 1400000000, null);
        signInToIm("client1");
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType("Work");
        info.setGroupName("合同审查群");
        List<V2TIMCreateGroupMemberInfo> members = new ArrayList<>();
        members.add(member("lawyer1"));
        members.add(member("lawyer2"));
        // onError is empty, so a failed creation leaves this list empty and made.get(0) below
        // throws IndexOutOfBoundsException instead of a clearer assertion.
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
        // The conversation reaches the chat two ways: the ChatInfo in LargeParamsUtil and the
        // group id as the search_conversation_id extra.
        Intent open = new Intent(app, ChatActivity.class).putExtra("search_conversation_id", groupId);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);

        // the input's 图片: a picture that can't be read is refused, a picture goes out
        pickPicture(chat, Uri.fromFile(new File(app.getCacheDir(), "none.png")));
        // none.png is never written, so the picture cannot be read; the send is refused with the
        // toast and the list stays at 0 rows.
        assertEquals("发送失败：图片", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(0, messages.getAdapter().getItemCount());
        File picture = new File(app.getCacheDir(), "contract.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPicture(chat, Uri.fromFile(picture));
        assertEquals(1, messages.getAdapter().getItemCount());
        // The one row is shown as an image, not as text, which is what the history's picture list
        // later relies on.
        assertTrue(row(messages, 0).findViewById(R.id.chat_message_image).isShown());

        // the title's 详情: the group's detail, with what the IM server holds of the group
        ChatFragment fragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        // The group detail from IM and the owner record from the server both arrive
        // asynchronously, so the test polls for both before the title action, which passes the
        // detail on.
        waitFor(() -> fragment.getDetailData() != null && fragment.getOwnerServer() != null);
        // Compared as one string so a mismatch shows both fields; the leader is client1 because
        // client1 created the group.
        assertEquals(groupId + " client1", fragment.getOwnerServer().getGroupId() + " " + fragment.getOwnerServer().getGroupLeaderId());
        chat.findViewById(R.id.chat_title_right).performClick();
        Intent detailIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(CusGroupDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The detail screen receives the GroupDetailEntity as a Serializable extra, and its owner
        // is the creator.
        assertEquals("client1", ((GroupDetailEntity) detailIntent.getSerializableExtra("detail")).getOwner_id());
        CusGroupDetailActivity detail = Robolectric.buildActivity(CusGroupDetailActivity.class, detailIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Three members: the two lawyers added at creation plus client1, who created the group.
        assertEquals("群成员(3)", ((TextView) detail.findViewById(R.id.tv_member_total)).getText().toString());
        assertEquals("合同审查群", ((TextView) detail.findViewById(R.id.tv_group_name)).getText().toString());

        detail.findViewById(R.id.fl_history).performClick();
        Intent historyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        // The history screen is built from the detail's intent, so it opens for the same group.
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, historyIntent).setup().get();

        // 图片与视频: the picture, under its month
        history.findViewById(R.id.tv_img).performClick();
        Intent picturesIntent = shadowOf(history).getNextStartedActivity();
        VideoImgHistoryActivity pictures = Robolectric.buildActivity(VideoImgHistoryActivity.class, picturesIntent).setup().get();
        RecyclerView months = pictures.findViewById(R.id.recycler);
        // Pictures are grouped by month, so the single picture sent today yields exactly one month
        // row; the wait covers its asynchronous load.
        waitFor(() -> months.getAdapter().getItemCount() == 1);
        RecyclerView month = row(months, 0).findViewById(R.id.rv_list_content);
        // Each month row holds its own nested list, here with the one picture.
        assertEquals(1, month.getAdapter().getItemCount());

        history.findViewById(R.id.tv_file).performClick();
        Intent filesIntent = shadowOf(history).getNextStartedActivity();
        assertEquals(FileOrLinkChatHistoryActivity.class.getName(), filesIntent.getComponent().getClassName());
        // The file history is the same FileOrLinkChatHistoryActivity told by its type extra,
        // "TIMFileElem", which kind of message to list.
        assertEquals("TIMFileElem", filesIntent.getStringExtra("type"));

        // the forward picker names the chat by its group's name
        ForwardSelectChatActivity forward = Robolectric.buildActivity(ForwardSelectChatActivity.class,
                new Intent(app, ForwardSelectChatActivity.class)).setup().get();
        RecyclerView chats = forward.findViewById(R.id.rv_list);
        // client1 has this group's conversation and no other, so the picker lists one chat, named
        // by the group rather than by its id.
        waitFor(() -> chats.getAdapter().getItemCount() == 1);
        assertEquals("合同审查群", text(row(chats, 0), R.id.tv_name));
    }

    @Test
    public void aPictureOfAOneToOneChatStaysInItsHistoryOnARefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        TUIKit.init(app, 1400000000, null);
        signInToIm("client2");
        File picture = new File(app.getCacheDir(), "contract.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sent with no callback and not awaited; the wait on the month list below is what ensures
        // the picture has reached the history.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createImageMessage(picture.getPath()),
                "lawyer1", null, 0, false, null, null);

        // 图片与视频 of the chat with lawyer1, as the friend's page opens it
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("lawyer1");
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        // Extras set as the friend's page sets them: the one-to-one ChatInfo plus toUid and
        // fromUid.
        Intent open = new Intent(app, VideoImgHistoryActivity.class).putExtra("chatInfo", chatInfo)
                .putExtra("toUid", "lawyer1").putExtra("fromUid", "1");
        VideoImgHistoryActivity pictures = Robolectric.buildActivity(VideoImgHistoryActivity.class, open).setup().get();
        RecyclerView months = pictures.findViewById(R.id.recycler);
        waitFor(() -> months.getAdapter().getItemCount() == 1);

        // pulled down: the same month, its one picture
        SmartRefreshLayout refresh = pictures.findViewById(R.id.refreshLayout);
        // autoRefresh starts the pull, and the looper is moved on by a second so its animation can
        // run.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls at most 60 times: each round sleeps 50 ms of real time for the OkHttp answer, then
        // moves the looper clock 500 ms. That is about 3 s of wall time and 30 s of looper time
        // before the state check below fails.
        for (int i = 0; i < 60 && refresh.getState() != RefreshState.None; i++) {
            Thread.sleep(50); // the answer comes on OkHttp's thread, the pull's animation by the looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(RefreshState.None, refresh.getState());
        // After the refresh there is still one month with one picture, so the reload replaces the
        // list rather than appending to it.
        assertEquals(1, months.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) row(months, 0).findViewById(R.id.rv_list_content)).getAdapter().getItemCount());
    }
}
