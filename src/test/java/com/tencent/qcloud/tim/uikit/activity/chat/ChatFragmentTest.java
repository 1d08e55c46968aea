/*
 * Drives ChatFragment under Robolectric inside a bare BaseActivity host. It checks that a sent
 * text lands in the message list, clears the input and becomes the peer conversation's last
 * message, and that a blank input adds nothing. It also checks that a picture row opens
 * ShowPhotoViewActivity with the file's path, and that a send after logout only shows a failure
 * toast. Every case opens the chat through openChat, which must store the ChatInfo under
 * "chatInfo" before the fragment is attached. After each click or IM call the main looper is
 * idled, because callbacks and list updates are posted there and an earlier assertion would see
 * the old state.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.helper.IMMessageManager;
import com.tencent.qcloud.tim.uikit.iservice.ImCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tordevia.imcommon.base.BaseActivity;
import com.tordevia.imcommon.utils.LargeParamsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat of the IM kit: opened for a conversation (the ChatInfo its opener leaves in
 * LargeParamsUtil), a text typed and sent appears in its list and in the user's conversations;
 * nothing is sent for an empty input, and a send that IM refuses (logged out) says why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatFragmentTest {

    /** The chat's host: the kit's screens are imcommon BaseActivity ones. */
    public static class HostActivity extends BaseActivity {
        /**
         * Sets an AppCompat theme before super.onCreate, so every view inflated during creation,
         * the fragment's included, is built with it.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayout() {
            // Any layout that inflates will do, since the fragment is added to
            // android.R.id.content and not into one of this layout's views.
            return android.R.layout.simple_list_item_1;
        }

        /**
         * The host has no views or title bar of its own to prepare; it only carries the fragment.
         */
        @Override
        public void initView(Bundle savedInstanceState) {
        }

        @Override
        public void setTitleBar() {
        }
    }

    /**
     * Set before every case; the picture test writes its file under this application's files dir
     * and reads the viewer intent from its shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        // Utils and then TUIKit are initialised before each case, so every test starts with an
        // initialised kit whatever the previous one did.
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        TUIKit.init(app, 1400000000, null);
    }

    /**
     * Builds a one-to-one ChatInfo for the peer, leaves it in LargeParamsUtil and then brings up a
     * fully set-up host. Attaching the fragment then idling runs whatever the fragment posted,
     * such as loading the history, so getView() and the list are ready when it returns.
     */
    private ChatFragment openChat(String userId, String name) {
        ChatInfo chat = new ChatInfo();
        chat.setId(userId);
        chat.setChatName(name);
        chat.setType(V2TIMConversation.V2TIM_C2C);
        // Must come before the fragment is attached, since the chat takes its conversation from
        // this parameter; a call with another peer simply replaces it.
        LargeParamsUtil.putParam("chatInfo", chat);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ChatFragment fragment = new ChatFragment();
        // commitNow rather than commit, so the fragment's view exists synchronously and the finds
        // below never see a null view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Types into the input and taps send, then idles so the send's callback and any list insert or
     * toast have happened before the caller asserts.
     */
    private static void send(ChatFragment fragment, String text) {
        ((EditText) fragment.getView().findViewById(R.id.chat_message_input)).setText(text);
        fragment.getView().findViewById(R.id.chat_send_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * measure(0, 0) passes unspecified specs, and the 1080 by 1920 layout makes the RecyclerView
     * bind its visible rows. Without it findViewHolderForAdapterPosition would return null in the
     * assertions that follow, even though getItemCount alone needs no layout.
     */
    private static int rows(ChatFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.chat_message_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aTextSentInTheChatAppearsInItsListAndInTheConversations() {
        // Collects each callback outcome, so "[ok]" means exactly one success and no failure; a
        // refused login would read as "[fail <code>]".
        final List<String> login = new ArrayList<>();
        IMMessageManager.getInstances().loginIm("client1", "sig", new ImCallBack() {
            @Override
            public void onFail(int errCode, String errorMsg) {
                login.add("fail " + errCode);
            }

            @Override
            public void onSuccess() {
                login.add("ok");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[ok]", login.toString());

        ChatFragment chat = openChat("lawyer7", "王律师");
        assertEquals("王律师", ((TextView) chat.getView().findViewById(R.id.chat_title)).getText().toString());
        // A fresh conversation starts with an empty list, so the row counted after the send can
        // only be the one just sent.
        assertEquals(0, rows(chat));

        send(chat, "您好，想咨询合同问题");
        assertEquals(1, rows(chat));
        RecyclerView list = chat.getView().findViewById(R.id.chat_message_list);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_message_text);
        assertEquals("您好，想咨询合同问题", row.getText().toString());
        // The input is emptied only after a successful send, so an empty string here also confirms
        // the send went through.
        assertEquals("", ((EditText) chat.getView().findViewById(R.id.chat_message_input)).getText().toString());

        // Whitespace only: the count staying at 1 shows a blank text is treated like an empty one
        // and nothing is sent.
        send(chat, "   ");
        assertEquals(1, rows(chat));

        final List<Object> conversations = new ArrayList<>();
        // onError is left empty, so a failed load shows up as a size of 0 in the assertion below
        // rather than as an exception.
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                conversations.addAll((List<?>) data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, conversations.size());
        V2TIMConversation conversation = (V2TIMConversation) conversations.get(0);
        assertEquals("lawyer7", conversation.getUserID());
        // The conversation's last message is the text just sent, read back from IM rather than
        // from the fragment's list.
        assertEquals("您好，想咨询合同问题", conversation.getLastMessage().getTextElem().getText());

        // A new fragment for the same peer shows the row again, so the message is loaded from IM
        // history, not kept by the first fragment instance.
        ChatFragment reopened = openChat("lawyer7", "王律师");
        assertEquals(1, rows(reopened));
    }

    @Test
    public void aPictureSentShowsAsThePictureAndATapOpensItInTheViewer() throws Exception {
        TUIKit.login("client9", "sig", null); // a user of its own: IM keeps each user's conversations for the whole run
        ChatFragment chat = openChat("lawyer9", "赵律师");
        // An 8 by 8 PNG written to a known path gives the picker a readable image whose path the
        // viewer's extra can be compared with.
        java.io.File picture = new java.io.File(app.getFilesDir(), "contract.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.getView().findViewById(R.id.chat_image_btn).performClick();
        // The image button starts a picker for a result; answering that same intent with RESULT_OK
        // and the file's Uri is what triggers the send.
        android.content.Intent pick = shadowOf(chat.getActivity()).getNextStartedActivityForResult().intent;
        shadowOf(chat.getActivity()).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, rows(chat));
        RecyclerView list = chat.getView().findViewById(R.id.chat_message_list);
        android.view.View image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_message_image);
        // isShown is true only if the image view and all its ancestors are visible, so a row laid
        // out as text would fail here.
        assertTrue(image.isShown());
        image.performClick();
        // The viewer is started on the application, not on the host activity, so its intent is
        // taken from the application's shadow.
        android.content.Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(com.tencent.qcloud.tim.uikit.activity.ShowPhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the plain file path under "url", not the file Uri that was picked.
        assertEquals(picture.getPath(), viewer.getStringExtra("url"));
    }

    @Test
    public void aSendThatImRefusesSaysWhyAndListsNothing() {
        // Idling lets the logout finish before the chat opens, so the send below is made with no
        // signed-in IM user.
        TUIKit.logout(null);
        shadowOf(Looper.getMainLooper()).idle();
        ChatFragment chat = openChat("lawyer8", "李律师");
        send(chat, "在吗");
        // A send refused by IM adds no row; the list stays as empty as it opened.
        assertEquals(0, rows(chat));
        String toast = ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
        // The toast text is passed as the assertion message, so a failure shows what was actually
        // said after the 发送失败： prefix.
        assertTrue(toast, toast.startsWith("发送失败："));
    }
}
