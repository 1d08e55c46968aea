/*
 * Walks a user's card, SearchWhetherFriendActivity, as it is opened with a UserSearchFriendEntity
 * in "friendList". Setup signs both users in to the BackendStandIn, the lawyer first only to learn
 * his IM id and then the adding user, and signs client1 in to IM. The first case sends the friend
 * request from the card through ApplyFriendActivity and checks that a repeat request is refused.
 * It then opens the new friend's page, whose avatar leads back to a card that now offers 发消息. The
 * second case makes the lawyer a friend of client2 and checks that the friend's page opens the
 * one-to-one ChatHistoryActivity for his IM id.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.startStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.stopStandIn;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.signInToIm;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.text;
import static com.tencent.qcloud.tim.uikit.activity.KitViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.AppStart;
import com.tordevia.AppRunner;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.imcommon.entity.UserSearchFriendEntity;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.login.service.LoginServiceImpl;
import com.tordevia.serviceslogin.LoginServiceProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A user's card as AddFriendUtil opens it: a stranger is offered 添加到通讯录, which the IM server
 * allows, leading to the friend request; the request sent, he is a friend: his page's avatar opens
 * his card (the IM server's user of his IM id), which offers 发消息.
 */
@RunWith(AppRunner.class)
@Config(application = Application.class)
public class SearchWhetherFriendActivityTest {
    /**
     * Started in start and stopped in stop, around every case.
     */
    private BackendStandIn standIn;
    /**
     * The lawyer's IM id, read from the auth info while he is the signed-in user, before the
     * second sign-in replaces it.
     */
    private String lawyerImId;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The order matters: after the second sign-in LoginServiceProvider holds the adding user,
        // whose id the friend's page is later given as fromUid.
        standIn = startStandIn();
        // Cleared so IMAppClient builds its next client for the BackendStandIn just started, not
        // one left from an earlier test.
        IMAppClient.retrofit = null;
        AppStart.provideLoginService(LoginServiceImpl::new);
        // the lawyer to add, a user of the IM server too; then the user who adds him
        AppStart.signIn(standIn, "13800000082");
        lawyerImId = LoginServiceProvider.getAuthInfo().getIm_id();
        AppStart.signIn(standIn, "13800000081");
        TUIKit.init(app, 1400000000, null);
        signInToIm("client1");
        // Idles so the IM sign-in has settled before a case opens any screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        IMAppClient.retrofit = null;
        stopStandIn(standIn);
    }

    /**
     * Builds a card from the entity as the "friendList" extra and idles, so the check whether he
     * is already a friend has run and tv_send shows its final text.
     */
    private static SearchWhetherFriendActivity card(UserSearchFriendEntity user) {
        Application app = RuntimeEnvironment.getApplication();
        SearchWhetherFriendActivity card = Robolectric.buildActivity(SearchWhetherFriendActivity.class,
                new Intent(app, SearchWhetherFriendActivity.class).putExtra("friendList", user)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    @Test
    public void aStrangerIsAddedAndThenOfferedAMessage() throws Exception {
        UserSearchFriendEntity lawyer = new UserSearchFriendEntity();
        // Only the fields the card shows or sends with are set: the app id, the IM id and the
        // name.
        lawyer.setId("9");
        lawyer.setIm_id(lawyerImId);
        lawyer.setName("用户0082");
        SearchWhetherFriendActivity stranger = card(lawyer);
        View screen = stranger.getWindow().getDecorView();
        // He is no friend of client1 yet, so the card offers adding him.
        assertEquals("添加到通讯录", text(screen, R.id.tv_send));

        stranger.findViewById(R.id.ll_send).performClick();
        // Permission to add him comes back asynchronously, so the test polls with peek, which
        // leaves the intent in place for the get below to take.
        waitFor(() -> shadowOf(stranger).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(stranger).getNextStartedActivityForResult();
        assertEquals(ApplyFriendActivity.class.getName(), request.intent.getComponent().getClassName());
        ApplyFriendActivity apply = Robolectric.buildActivity(ApplyFriendActivity.class, request.intent).setup().get();
        apply.findViewById(R.id.rtv_send).performClick();
        // The apply screen finishes once the request is sent, and only then has it started the
        // friend's page.
        waitFor(apply::isFinishing);
        Intent friendChat = shadowOf(apply).getNextStartedActivity();
        assertEquals(SingleChatHistoryActivity.class.getName(), friendChat.getComponent().getClassName());
        // asked again, the IM server says he is a friend already
        ApplyFriendActivity again = Robolectric.buildActivity(ApplyFriendActivity.class, request.intent).setup().get();
        again.findViewById(R.id.rtv_send).performClick();
        waitFor(() -> "对方已是您的好友".equals(ShadowToast.getTextOfLatestToast()));

        // the friend's page: his avatar opens his card, now offering 发消息
        SingleChatHistoryActivity page = Robolectric.buildActivity(SingleChatHistoryActivity.class, friendChat).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // His avatar opens his card once his data has loaded, hence the wait for a started
        // activity rather than reading it at once.
        page.findViewById(R.id.riv_img).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent cardIntent = shadowOf(page).getNextStartedActivity();
        UserSearchFriendEntity shown = (UserSearchFriendEntity) cardIntent.getSerializableExtra("friendList");
        assertEquals("用户0082", shown.getName());
        // The card built from what the page passed now finds him a friend and offers a message
        // instead of adding.
        SearchWhetherFriendActivity friend = card(shown);
        assertEquals("发消息", text(friend.getWindow().getDecorView(), R.id.tv_send));
    }

    @Test
    public void aFriendsPageOpensTheHistoryOfTheOneToOneChat() {
        Application app = RuntimeEnvironment.getApplication();
        // an IM user of friends of his own, apart from the other case's
        signInToIm("client2");
        // Adds him directly through IM with no callback; the idle lets it apply before the page
        // opens.
        V2TIMManager.getFriendshipManager().addFriend(new V2TIMFriendAddApplication(lawyerImId), null);
        shadowOf(Looper.getMainLooper()).idle();
        // the friend's page as the friend request opens it
        Intent open = new Intent(app, SingleChatHistoryActivity.class).putExtra("search_target_uid", lawyerImId)
                .putExtra("toUid", lawyerImId).putExtra("fromUid", LoginServiceProvider.getAuthInfo().getId())
                .putExtra("isChat", true);
        SingleChatHistoryActivity page = Robolectric.buildActivity(SingleChatHistoryActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.fl_history).performClick();
        Intent history = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), history.getComponent().getClassName());
        ChatInfo chat = (ChatInfo) history.getSerializableExtra("chatInfo");
        // Id and type compared as one string, so a failure shows both: the history is of the
        // one-to-one chat with his IM id.
        assertEquals(lawyerImId + " " + V2TIMConversation.V2TIM_C2C, chat.getId() + " " + chat.getType());
    }
}
