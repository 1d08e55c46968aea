/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A conversation of this process: the messages it sent to one user or one group. */
public class V2TIMConversation implements Serializable {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(int type, String id) {
        this.type = type;
        this.userID = type == V2TIM_C2C ? id : null;
        this.groupID = type == V2TIM_GROUP ? id : null;
        this.conversationID = idOf(type, id);
    }

    static String idOf(int type, String id) {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + id;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Messages not yet read: this process only holds what it sent itself, so none. */
    public int getUnreadCount() {
        return 0;
    }

    /** Its title: the group's name, or the friend's remark, else the user's nickname, else the ID. */
    public String getShowName() {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            if (type == V2TIM_GROUP) {
                V2TIMManager.Group group = manager.groups.get(groupID);
                return group == null || TextUtils.isEmpty(group.info.getGroupName()) ? groupID : group.info.getGroupName();
            }
            V2TIMManager.Account account = manager.account();
            V2TIMFriendInfo friend = account == null ? null : account.friends.get(userID);
            if (friend != null && !TextUtils.isEmpty(friend.getFriendRemark())) {
                return friend.getFriendRemark();
            }
            String nickName = manager.profile(userID).getNickName();
            return TextUtils.isEmpty(nickName) ? userID : nickName;
        }
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
