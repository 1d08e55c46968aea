/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/** The listeners the app adds to the kit: the chat's and the conversation list's. */
public class TUIKitListenerManager {
    private static final TUIKitListenerManager INSTANCE = new TUIKitListenerManager();

    private final List<TUIChatControllerListener> chatListeners = new ArrayList<>();
    private final List<TUIConversationControllerListener> conversationListeners = new ArrayList<>();

    public static TUIKitListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addChatListener(TUIChatControllerListener listener) {
        if (listener != null) {
            chatListeners.add(listener);
        }
    }

    public synchronized void addConversationListener(TUIConversationControllerListener listener) {
        if (listener != null) {
            conversationListeners.add(listener);
        }
    }

    public synchronized List<TUIChatControllerListener> getChatListeners() {
        return new ArrayList<>(chatListeners);
    }

    /** The first listener's text for this last message, else null (the kit's own text applies). */
    public synchronized CharSequence getConversationDisplayString(V2TIMMessage lastMessage) {
        for (TUIConversationControllerListener listener : conversationListeners) {
            CharSequence text = listener.getConversationDisplayString(lastMessage);
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
