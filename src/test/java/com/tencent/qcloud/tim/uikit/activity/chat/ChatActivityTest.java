/*
 * Opens the chat screen the way the kit does, then checks what it shows with and without an IM
 * login. A C2C ChatInfo is left under the key "chatInfo" in LargeParamsUtil, and backToMain false
 * is passed as an extra. open() builds the activity and idles the main looper, so work posted
 * during setup has run before any check. The first test signs in to IM, sends a text and reads it
 * back from the message list. The second logs TUIKit out first and expects no chat fragment and a
 * toast telling the user to sign in again.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import static com.tencent.qcloud.tim.uikit.activity.KitViews.signInToIm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.imcommon.utils.LargeParamsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat screen as the kit's screens open it (the ChatInfo left in LargeParamsUtil, the intent's
 * extras): logged in to IM it shows the chat, and a text sent appears in it; logged out with no IM
 * sign-in kept it shows no chat and asks the user to sign in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // TUIKit is initialised before every test, since each test then signs in or logs out
        // through it.
        TUIKit.init(app, 1400000000, null);
    }

    private ChatActivity open(String userId, String name) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName(name);
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        // The ChatInfo travels through LargeParamsUtil rather than as an intent extra, so it must
        // be put there before the activity is built.
        LargeParamsUtil.putParam("chatInfo", chatInfo);
        Bundle bundle = new Bundle();
        bundle.putBoolean("backToMain", false);
        Intent intent = new Intent(app, ChatActivity.class).putExtras(bundle);
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aChatOpenedForAUserShowsTheTextsSentInIt() {
        signInToIm("client1");
        shadowOf(Looper.getMainLooper()).idle();

        ChatActivity screen = open("lawyer9", "赵律师");
        // The chat fragment is looked up by the empty_view container it is placed in.
        Fragment chat = screen.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        assertTrue(chat instanceof ChatFragment);
        assertEquals("赵律师", ((TextView) screen.findViewById(R.id.chat_title)).getText().toString());

        ((EditText) screen.findViewById(R.id.chat_message_input)).setText("请问合同什么时候能拟好");
        screen.findViewById(R.id.chat_send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(R.id.chat_message_list);
        // measure(0, 0) passes unspecified specs and layout then fixes the size, so the list
        // creates the view holder that is read below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Exactly one message is expected: the one just sent.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_message_text);
        assertEquals("请问合同什么时候能拟好", row.getText().toString());
    }

    @Test
    public void loggedOutWithNoImSignInKeptNoChatIsShown() {
        // logout is given no callback; idling lets it complete before the screen opens.
        TUIKit.logout(null);
        shadowOf(Looper.getMainLooper()).idle();

        ChatActivity screen = open("lawyer9", "赵律师");
        // No fragment in empty_view means the screen did not show a chat.
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.empty_view));
        assertEquals("登录已过期，请手动退出账号，重新登录", ShadowToast.getTextOfLatestToast());
    }
}
