/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat that is open: its messages, oldest first, as the IM SDK holds them, with the messages
 * sent from it or added to it since. Watchers of the list are told of each change.
 */
public abstract class ChatManagerKit {
    private static final int PAGE = 20;

    private ChatInfo mCurrentChatInfo;
    private final List<MessageInfo> mMessages = new ArrayList<>();
    private final List<MessageListWatcher> mWatchers = new ArrayList<>();
    /** IDs whose messages the user takes without notice ("do not disturb"). */
    private final Map<String, Boolean> mNotDisturb = new HashMap<>();

    /** Whether the chat is one of this kit's kind (one-to-one or group). */
    protected abstract boolean isGroup();

    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    /** Opens a chat: the list is emptied until loadChatMessages fills it. */
    public void setCurrentChatInfo(ChatInfo chatInfo) {
        mCurrentChatInfo = chatInfo;
        mMessages.clear();
        notifyWatchers();
    }

    /** The open chat's messages, oldest first. */
    public List<MessageInfo> getMessages() {
        return new ArrayList<>(mMessages);
    }

    public void addMessageListWatcher(MessageListWatcher watcher) {
        if (!mWatchers.contains(watcher)) {
            mWatchers.add(watcher);
        }
    }

    public void removeMessageListWatcher(MessageListWatcher watcher) {
        mWatchers.remove(watcher);
    }

    /** Reads the open chat's latest messages from the IM SDK into the list; the callback gets the list. */
    public void loadChatMessages(final IUIKitCallBack callBack) {
        final ChatInfo chat = mCurrentChatInfo;
        if (chat == null) {
            if (callBack != null) {
                callBack.onError("ChatManagerKit", -1, "no chat open");
            }
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> answer = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                if (chat != mCurrentChatInfo) {
                    return;
                }
                List<V2TIMMessage> oldestFirst = new ArrayList<>(messages);
                Collections.reverse(oldestFirst);
                mMessages.clear();
                for (V2TIMMessage message : oldestFirst) {
                    mMessages.add(MessageInfoUtil.TIMMessage2MessageInfo(message));
                }
                notifyWatchers();
                if (callBack != null) {
                    callBack.onSuccess(getMessages());
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("ChatManagerKit", code, desc);
                }
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chat.getId(), PAGE, null, answer);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chat.getId(), PAGE, null, answer);
        }
    }

    /** Sends a message to the open chat; sent, it joins the list. The callback gets the message's kit view. */
    public void sendMessage(final MessageInfo message, final IUIKitCallBack callBack) {
        final ChatInfo chat = mCurrentChatInfo;
        if (chat == null || message == null || message.getTimMessage() == null) {
            if (callBack != null) {
                callBack.onError("ChatManagerKit", -1, "no chat open or no message");
            }
            return;
        }
        message.setGroup(isGroup());
        V2TIMManager.getMessageManager().sendMessage(message.getTimMessage(),
                isGroup() ? null : chat.getId(), isGroup() ? chat.getId() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        message.setMsgTime(sent.getTimestamp());
                        if (chat == mCurrentChatInfo) {
                            mMessages.add(message);
                            notifyWatchers();
                        }
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        if (callBack != null) {
                            callBack.onError("ChatManagerKit", code, desc);
                        }
                    }
                });
    }

    /** A message sent elsewhere (a forward, a web page) for the open chat joins its list. */
    public void onCustomAddMessage(V2TIMMessage message) {
        addIfOfOpenChat(message);
    }

    /** A message that arrived for the open chat joins its list. */
    public void onReceiveMessage(V2TIMMessage message) {
        addIfOfOpenChat(message);
    }

    private void addIfOfOpenChat(V2TIMMessage message) {
        ChatInfo chat = mCurrentChatInfo;
        if (message == null || chat == null) {
            return;
        }
        String target = isGroup() ? message.getGroupID() : message.getUserID();
        if (!chat.getId().equals(target)) {
            return;
        }
        for (MessageInfo known : mMessages) {
            if (known.getId().equals(message.getMsgID())) {
                return;
            }
        }
        mMessages.add(MessageInfoUtil.TIMMessage2MessageInfo(message));
        notifyWatchers();
    }

    /** Answers whether messages of this ID come without notice (a Boolean). */
    protected void getReceiveOpt(String id, IUIKitCallBack callBack) {
        Boolean notDisturb = mNotDisturb.get(id);
        if (callBack != null) {
            callBack.onSuccess(notDisturb != null && notDisturb);
        }
    }

    /** Sets whether messages of this ID come without notice; the callback gets the new setting. */
    protected void setReceiveOpt(String id, boolean notDisturb, IUIKitCallBack callBack) {
        // The setting is kept only in this in-memory map. It never reaches the IM SDK and is lost
        // with the process. In the IM SDK, the receive option of a user or group is set on the
        // server and read back from it.
        mNotDisturb.put(id, notDisturb);
        if (callBack != null) {
            callBack.onSuccess(notDisturb);
        }
    }

    private void notifyWatchers() {
        for (MessageListWatcher watcher : new ArrayList<>(mWatchers)) {
            watcher.onMessagesChanged(getMessages());
        }
    }

    /** Told the open chat's list, oldest first, whenever it changes. */
    public interface MessageListWatcher {
        void onMessagesChanged(List<MessageInfo> messages);
    }
}
