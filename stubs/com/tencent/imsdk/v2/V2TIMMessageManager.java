/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Makes, sends and finds messages; sent messages are kept in the sender's conversations. */
public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text));
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_FILE, new V2TIMFileElem(filePath, fileName));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, elem);
    }

    /**
     * Sends to a user (receiver) or a group (groupID). The message is kept in the conversation
     * unless it is for online users only. A message already sent goes out as a copy.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and offlinePushInfo are ignored and the callback's onProgress is never called;
        // the message reaches no other user and lands only in the sender's own conversation,
        // whereas the SDK delivers it through the server.
        if (message == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                message = message.copy();
            }
            final V2TIMMessage sent = message;
            boolean toGroup = !TextUtils.isEmpty(groupID);
            String failure = null;
            int code = V2TIMManager.ERR_INVALID_PARAMETERS;
            if (account == null) {
                failure = "not logged in";
                code = V2TIMManager.ERR_NOT_LOGGED_IN;
            } else if (!toGroup && TextUtils.isEmpty(receiver)) {
                failure = "no receiver and no group";
            } else if (toGroup && !isMember(manager, groupID, manager.getLoginUser())) {
                failure = "not a member of group " + groupID;
                code = V2TIMManager.ERR_NOT_FOUND;
            }
            if (failure != null) {
                sent.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                V2TIMManager.error(callback, code, failure);
                return sent.getMsgID();
            }
            sent.sentBy(manager.profile(manager.getLoginUser()));
            sent.userID = toGroup ? null : receiver;
            sent.groupID = toGroup ? groupID : null;
            sent.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            if (!onlineUserOnly) {
                int type = toGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
                String id = toGroup ? groupID : receiver;
                String conversationID = V2TIMConversation.idOf(type, id);
                V2TIMConversation conversation = account.conversations.remove(conversationID);
                if (conversation == null) {
                    conversation = new V2TIMConversation(type, id);
                }
                conversation.messages.add(sent);
                // Put back last: conversations stay in the order of their newest message.
                account.conversations.put(conversationID, conversation);
            }
            V2TIMManager.success(callback, sent);
            return sent.getMsgID();
        }
    }

    /** A user's one-to-one messages, newest first, older than lastMsg (all when null), at most count. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.idOf(V2TIMConversation.V2TIM_C2C, userID), count, lastMsg, callback);
    }

    /** A group's messages, newest first, older than lastMsg (all when null), at most count. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversation.idOf(V2TIMConversation.V2TIM_GROUP, groupID), count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversation conversation = account.conversations.get(conversationID);
            if (conversation != null) {
                List<V2TIMMessage> messages = new ArrayList<>(conversation.messages);
                Collections.reverse(messages);
                boolean older = lastMsg == null;
                for (V2TIMMessage message : messages) {
                    if (older && found.size() < count) {
                        found.add(message);
                    }
                    if (lastMsg != null && message.getMsgID().equals(lastMsg.getMsgID())) {
                        older = true;
                    }
                }
            }
        }
        V2TIMManager.success(callback, found);
    }

    /** The messages of the logged-in user's conversations that have these IDs. */
    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (messageIDList != null) {
                for (V2TIMConversation conversation : account.conversations.values()) {
                    for (V2TIMMessage message : conversation.messages) {
                        if (messageIDList.contains(message.getMsgID())) {
                            found.add(message);
                        }
                    }
                }
            }
        }
        V2TIMManager.success(callback, found);
    }

    /**
     * Who has read (filter 0) or not read (filter 1) a group message: nobody reads here, so every
     * member but the sender is unread.
     */
    public void getGroupMessageReadMemberList(V2TIMMessage message, int filter, long nextSeq, int count,
                                              V2TIMValueCallback<V2TIMGroupMessageReadMemberList> callback) {
        // nextSeq and count are ignored: every member but the sender comes back in one page, and
        // filter 0 always gives an empty list.
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMGroupMemberInfo> members = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Group group = message == null ? null : manager.groups.get(message.groupID);
            if (group == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "not a message of a group");
                return;
            }
            if (filter == 1) {
                for (String userID : group.roles.keySet()) {
                    if (!userID.equals(message.getSender())) {
                        members.add(V2TIMGroupManager.member(manager, userID, group.roles.get(userID)));
                    }
                }
            }
        }
        V2TIMManager.success(callback, new V2TIMGroupMessageReadMemberList(members));
    }

    /** Searches this process's messages; pageSize 0 gives all, else page pageIndex. */
    public void searchLocalMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        if (param == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "param is null");
            return;
        }
        int start = param.pageSize <= 0 ? 0 : param.pageIndex * param.pageSize;
        search(param, start, param.pageSize, callback);
    }

    /**
     * The cloud's history is what this process sent: searched like the local one, from the cursor
     * of the last page, searchCount (else pageSize) at a time.
     */
    public void searchCloudMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        if (param == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "param is null");
            return;
        }
        int start = 0;
        // The cursor here is the decimal index in the newest-first matches where the next page
        // starts, and it is set only when one conversationID is given, where the SDK's cursor is a
        // value handed back by the server.
        if (!TextUtils.isEmpty(param.searchCursor)) {
            try {
                start = Integer.parseInt(param.searchCursor);
            } catch (NumberFormatException e) {
                V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad searchCursor");
                return;
            }
        }
        search(param, start, param.searchCount > 0 ? param.searchCount : param.pageSize, callback);
    }

    private void search(V2TIMMessageSearchParam param, int start, int size,
                        V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMMessageSearchResultItem> items = new ArrayList<>();
        String cursor = "";
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMConversation conversation : account.conversations.values()) {
                if (!TextUtils.isEmpty(param.conversationID)
                        && !param.conversationID.equals(conversation.getConversationID())) {
                    continue;
                }
                List<V2TIMMessage> matched = new ArrayList<>();
                for (V2TIMMessage message : conversation.messages) {
                    if (param.messageTypeList == null || param.messageTypeList.isEmpty()
                            || param.messageTypeList.contains(message.getElemType())) {
                        matched.add(message);
                    }
                }
                if (matched.isEmpty()) {
                    continue;
                }
                // Newest first.
                Collections.reverse(matched);
                int from = Math.min(start, matched.size());
                int to = size <= 0 ? matched.size() : Math.min(from + size, matched.size());
                if (!TextUtils.isEmpty(param.conversationID) && to < matched.size()) {
                    cursor = String.valueOf(to);
                }
                items.add(new V2TIMMessageSearchResultItem(conversation.getConversationID(), matched.size(),
                        new ArrayList<>(matched.subList(from, to))));
            }
        }
        V2TIMManager.success(callback, new V2TIMMessageSearchResult(items, cursor));
    }

    static boolean isMember(V2TIMManager manager, String groupID, String userID) {
        V2TIMManager.Group group = manager.groups.get(groupID);
        return group != null && userID != null && group.roles.containsKey(userID);
    }
}
