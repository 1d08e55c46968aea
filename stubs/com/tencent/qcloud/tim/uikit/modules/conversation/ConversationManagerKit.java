/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's conversations as the kit keeps them: loaded from the IM SDK, with the
 * unread total that the watchers are told of.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> mUnreadWatchers = new ArrayList<>();
    private final List<V2TIMConversation> mConversations = new ArrayList<>();
    private int mUnreadTotal;

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** Reads the conversations from the IM SDK, then tells the watchers the unread total; the callback gets the list. */
    public void loadConversation(final IUIKitCallBack callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                int unread = 0;
                synchronized (ConversationManagerKit.this) {
                    mConversations.clear();
                    mConversations.addAll(result.getConversationList());
                    for (V2TIMConversation conversation : mConversations) {
                        unread += conversation.getUnreadCount();
                    }
                }
                updateUnreadTotal(unread);
                if (callBack != null) {
                    callBack.onSuccess(new ArrayList<>(mConversations));
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("ConversationManagerKit", code, desc);
                }
            }
        });
    }

    /** Sets the unread total and tells every watcher. */
    public void updateUnreadTotal(int unreadTotal) {
        List<MessageUnreadWatcher> watchers;
        synchronized (this) {
            mUnreadTotal = unreadTotal;
            watchers = new ArrayList<>(mUnreadWatchers);
        }
        for (MessageUnreadWatcher watcher : watchers) {
            watcher.updateUnread(unreadTotal);
        }
    }

    /** Adds a watcher of the unread total; it is told the current total at once. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        int total;
        synchronized (this) {
            if (mUnreadWatchers.contains(watcher)) {
                return;
            }
            mUnreadWatchers.add(watcher);
            total = mUnreadTotal;
        }
        watcher.updateUnread(total);
    }

    public synchronized void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    /** Drops what the kit holds of the user who logged out: the conversations; the watchers are told the total is 0. */
    public void destroyConversation() {
        synchronized (this) {
            mConversations.clear();
        }
        updateUnreadTotal(0);
    }

    /** Told of the unread total whenever it changes. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
