package com.aliyun.im.interaction;

import java.util.ArrayList;

/**
 * Group event callbacks; onMemberChange is overloaded, so implementers must handle both forms.
 */
public interface ImGroupListener {

    /**
     * 群成员变更
     *
     * @param groupId 群 id
     * @param memberCount 群用户数量
     * @param joinUsers 加入群的用户
     * @param leaveUsers 离开群的用户
     */
    void onMemberChange(String groupId, int memberCount, ArrayList<ImUser> joinUsers, ArrayList<ImUser> leaveUsers);

    /**
     * 群禁言状态变更
     */
    void onMuteChange(String groupId, ImGroupMuteStatus status);

    /**
     * 群信息变更
     */
    void onInfoChange(String groupId, ImGroupInfoStatus status);

    /**
     * 退出群
     */
    void onExit(String groupId, int reason);

    /**
     * 群成员变化信息
     */
    void onMemberChange(ImGroupMemberChangeInfo ImGroupMemberChangeInfo);
}
