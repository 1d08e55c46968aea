/*
 * Robolectric tests under AppRunner open GroupAddUserActivity from intent extras and drive its
 * picker through the list rows and the title bar's 邀请(n) action. Each test signs a different IM
 * user in after TUIKit.init and adds friends or a group through V2TIMManager, idling the main
 * looper so those calls complete. inviting opens the friend picker with the given id already
 * chosen. memberCount and option read results back from IM and from the view tree.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.signInToIm;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.row;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tordevia.AppRunner;
import com.tordevia.AppStart;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.login.service.LoginServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * 添加成员 from a friend's page (SingleChatHistoryActivity's extras: fromType 1, the friend's id):
 * the friend is chosen already, one more friend chosen makes the group chat of the three, which
 * opens; the friend alone is not enough. Another friend whose id is part of the given one is not
 * chosen with it.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class GroupAddUserActivityTest {

    /**
     * No callback is passed; idling completes the friend request before the screen lists friends.
     */
    private static void befriend(String id) {
        V2TIMManager.getFriendshipManager().addFriend(new V2TIMFriendAddApplication(id), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title bar's action, whose word counts the chosen (邀请(n)). */
    private static TextView option(View view) {
        // Depth-first search for the first TextView whose text starts with 邀请(; null when none
        // does.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("邀请(")) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = option(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theFriendAndOneMoreMakeAGroupChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // the signed-in user, whose name the new group's takes
        AppStart.provideLoginService(LoginServiceImpl::new);
        // The backend is needed only for sign-in and is stopped right after it, even if sign-in
        // throws.
        BackendStandIn standIn = BackendStandIn.start(0);
        try {
            AppStart.signIn(standIn, "13800000091");
        } finally {
            standIn.stop();
        }
        TUIKit.init(app, 1400000000, null);
        signInToIm("client1");
        befriend("lawyer1");
        befriend("lawyer2");

        // lawyer1 is given as chosen, so the count reads 1 before any click.
        GroupAddUserActivity screen = inviting(app, "lawyer1");
        View decor = screen.getWindow().getDecorView();
        RecyclerView friends = screen.findViewById(R.id.rv_list);
        // Both friends are listed, the chosen one among them.
        waitFor(() -> friends.getAdapter().getItemCount() == 2);
        assertEquals("邀请(1)", option(decor).getText().toString());

        // the friend alone: the screen asks for two
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        option(decor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With one person chosen, a dialog asks for at least two.
        assertEquals("请选择至少两个人创建群聊。", ((TextView) AppStart.findInWindows(R.id.tv_content)).getText().toString());

        // Clicking the row at position 1 adds that friend, raising the count to two.
        row(friends, 1).findViewById(R.id.cl_layout).performClick();
        assertEquals("邀请(2)", option(decor).getText().toString());
        Thread.sleep(1100); // the button takes one tap a second, by the wall clock
        option(decor).performClick();
        // Making the group finishes the screen and starts ChatActivity.
        waitFor(screen::isFinishing);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat info reaches the chat screen through LargeParamsUtil under "chatInfo", not
        // through the intent.
        ChatInfo made = (ChatInfo) LargeParamsUtil.getParam("chatInfo");
        // client1, lawyer1 and lawyer2.
        assertEquals(3, memberCount(made.getId()));
        // The group name begins with the signed-in user's name for the number used at sign-in,
        // then the 、 separator.
        assertEquals("用户0091、", made.getChatName().substring(0, 7));
    }

    @Test
    public void aSearchFiltersAllFriendsAndClearingItKeepsTheChoice() throws Exception {
        // an IM user of friends of his own, apart from the other case's
        Application app = imUser("client2");
        // Each friend gets a remark, the name the rows show and the search matches; two of them
        // contain 王.
        String[][] friends = {{"lawyer1", "王律师"}, {"lawyer2", "王小明"}, {"lawyer3", "李律师"}};
        for (String[] friend : friends) {
            V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(friend[0]);
            application.setFriendRemark(friend[1]);
            V2TIMManager.getFriendshipManager().addFriend(application, null);
        }
        // One idle completes all three friend requests.
        shadowOf(Looper.getMainLooper()).idle();

        GroupAddUserActivity screen = inviting(app, "lawyer1");
        View decor = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("邀请(1)", option(decor).getText().toString());

        // a shorter word finds again what the longer one left out
        EditText search = screen.findViewById(R.id.et_input);
        // 王律 matches only 王律师.
        search.setText("王律");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Shortening the word to 王 finds 王小明 again, so the search filters all friends, not the
        // last result.
        search.setText("王");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // the box cleared, all friends again, the chosen friend chosen once
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("邀请(1)", option(decor).getText().toString());
    }

    @Test
    public void aFriendWhoseIdIsPartOfTheGivenIdIsNotChosenAlready() throws Exception {
        Application app = imUser("client3");
        befriend("lawyer1");
        // lawyer1 is a prefix of lawyer12.
        befriend("lawyer12");

        GroupAddUserActivity screen = inviting(app, "lawyer12");
        View decor = screen.getWindow().getDecorView();
        RecyclerView friends = screen.findViewById(R.id.rv_list);
        waitFor(() -> friends.getAdapter().getItemCount() == 2);
        // Only lawyer12 is chosen, not lawyer1 as well.
        assertEquals("邀请(1)", option(decor).getText().toString());

        // The rows' order is not fixed, so lawyer1's position is found from the adapter's data.
        int other = "lawyer1".equals(((GroupAddUserListAdapter) friends.getAdapter()).getDatas().get(0).getId()) ? 0 : 1;
        row(friends, other).findViewById(R.id.cl_layout).performClick();
        // lawyer1 was not chosen, so the click adds it.
        assertEquals("邀请(2)", option(decor).getText().toString());
    }

    @Test
    public void anAdminTheImServiceRefusesIsNotReportedSet() throws Exception {
        // client4's group; client5, a plain member of it, may make no one an admin
        Application app = imUser("client4");
        // client4 creates the group and owns it, with client5 and lawyer1 as members.
        V2TIMGroupInfo group = new V2TIMGroupInfo();
        group.setGroupID("@TGS#40001");
        group.setGroupType("Public");
        V2TIMCreateGroupMemberInfo member = new V2TIMCreateGroupMemberInfo();
        member.setUserID("client5");
        V2TIMCreateGroupMemberInfo other = new V2TIMCreateGroupMemberInfo();
        other.setUserID("lawyer1");
        V2TIMManager.getGroupManager().createGroup(group, List.of(member, other), null);
        shadowOf(Looper.getMainLooper()).idle();
        // Switches IM to client5, a plain member, who may not make anyone admin.
        signInToIm("client5");

        // fromType 2 is the adapter's admin mode; groupId names the group.
        Intent open = new Intent(app, GroupAddUserActivity.class).putExtra("fromType", 2).putExtra("groupId", "@TGS#40001");
        GroupAddUserActivity screen = Robolectric.buildActivity(GroupAddUserActivity.class, open).setup().get();
        // Asks to make lawyer1 an admin, which opens a confirmation whose rtv_define button goes
        // ahead.
        GroupAddUserActivity.callSwitchMemberRole(screen, List.of(new ContactItemBean().setId("lawyer1")));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.findInWindows(R.id.rtv_define).performClick();
        // A second of looper time lets IM's refusal arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The refusal shows the failure toast rather than success.
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
    }

    /** The app with the IM kit set up and {@code id} signed in to the IM stand-in. */
    private static Application imUser(String id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The IM kit has to be initialised before signInToIm.
        TUIKit.init(app, 1400000000, null);
        signInToIm(id);
        return app;
    }

    /** The screen that picks friends to invite (fromType 1), with {@code ids} given as chosen. */
    private static GroupAddUserActivity inviting(Application app, String ids) {
        // isCancel false keeps the picker in its plain choosing mode.
        Intent open = new Intent(app, GroupAddUserActivity.class).putExtra("fromType", 1)
                .putExtra("ids", ids).putExtra("isCancel", false);
        return Robolectric.buildActivity(GroupAddUserActivity.class, open).setup().get();
    }

    private static int memberCount(String groupId) {
        // -1 is returned if IM answers with an error.
        int[] count = {-1};
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0,
                new com.tencent.imsdk.v2.V2TIMValueCallback<com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult result) {
                        count[0] = result.getMemberInfoList().size();
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        return count[0];
    }
}
