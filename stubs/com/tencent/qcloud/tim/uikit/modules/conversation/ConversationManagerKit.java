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
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The logged-in user's conversations as the kit keeps them: loaded from the IM SDK, with the
 * unread total that the watchers are told of.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> mUnreadWatchers = new ArrayList<>();
    private final List<V2TIMConversation> mConversations = new ArrayList<>();
    /**
     * Here the total changes only through loadConversation, destroyConversation or a direct
     * updateUnreadTotal call. Unlike the kit, this stub does not follow the IM SDK's conversation
     * changes, so new messages leave the total as it was until the next load.
     */
    private int mUnreadTotal;
    private final List<DelConverstaionBean> mDeleted = new ArrayList<>();
    /**
     * No member of this stub adds to this set, so no conversation is ever pinned here.
     * isTopConversation always answers false, and sortConversations orders rows by last-message
     * time alone. The kit keeps the pinned list that setting a conversation on top fills.
     */
    private final Set<String> mTop = new HashSet<>();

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

    /** A list row of an IM SDK conversation: its peer or group, title, last message and its time. */
    public ConversationInfo TIMConversation2ConversationInfo(V2TIMConversation conversation, boolean isGroup) {
        if (conversation == null) {
            return null;
        }
        boolean group = isGroup || conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        ConversationInfo info = new ConversationInfo();
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setConversationId(conversation.getConversationID());
        info.setTitle(conversation.getShowName());
        info.setUnRead(conversation.getUnreadCount());
        MessageInfo last = MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage());
        info.setLastMessage(last);
        info.setLastMessageTime(last == null ? 0 : last.getMsgTime());
        info.setTop(isTopConversation(info.getId()));
        return info;
    }

    /** The rows in list order: pinned first, then newest last message first. */
    public List<ConversationInfo> sortConversations(List<ConversationInfo> infos) {
        List<ConversationInfo> sorted = new ArrayList<>(infos);
        Collections.sort(sorted, (a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
        });
        return sorted;
    }

    public synchronized boolean isTopConversation(String id) {
        return mTop.contains(id);
    }

    /** The conversations the user deleted from the list. */
    public synchronized List<DelConverstaionBean> getDelConversation() {
        return new ArrayList<>(mDeleted);
    }

    /** Deletes a user's or group's conversation with its messages, and keeps it as deleted. */
    public void deleteConversation(String id, boolean isGroup) {
        final String conversationID = (isGroup ? "group_" : "c2c_") + id;
        synchronized (this) {
            mDeleted.add(new DelConverstaionBean(id));
            mTop.remove(id);
            for (int i = mConversations.size() - 1; i >= 0; i--) {
                if (conversationID.equals(mConversations.get(i).getConversationID())) {
                    mConversations.remove(i);
                }
            }
        }
        V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Shows a row's avatar: its icon list, else its face URL. */
    public void setConversation(SynthesizedImageView view, ConversationInfo info) {
        view.setImageId(info.getConversationId());
        List<Object> images = new ArrayList<>();
        if (info.getIconUrlList() != null && !info.getIconUrlList().isEmpty()) {
            images.addAll(info.getIconUrlList());
        } else if (info.getFaceUrl() != null && !info.getFaceUrl().isEmpty()) {
            images.add(info.getFaceUrl());
        }
        view.displayImage(images).load();
    }

    /**
     * The avatar the kit cached for a group conversation. The kit caches the tiles it drew; nothing
     * is drawn or cached here, so the answer is empty and callers show the members' faces.
     */
    public String getGroupConversationAvatar(String conversationId) {
        return "";
    }

    /**
     * Saves a custom message whose data the caller changed. The IM SDK here keeps the very message
     * objects of this process, so the change is already held: the message is handed back as saved.
     */
    public void modifyMessageCustom(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        if (callback != null) {
            callback.onComplete(0, "", message);
        }
    }

    /** Told of the unread total whenever it changes. */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
