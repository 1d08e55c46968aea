package com.tordevia.imcommon.entity;

import java.io.Serializable;

/**
 * One application to join a group chat (the group's join list, /im/app.group_pull_kick/getChatJoinList):
 * who is to join (toUser) and who invited them (fromUser), the group, the joiner's role and reason,
 * when it was made, and the review: status 0 pending, 1 agreed, 2 refused (with the refusal's reason).
 * userId, userType and chatGroupId are what the group owner's approval adds to the IM group.
 */
public class GroupApplyMember implements Serializable {
    private int id;
    private int status;
    private String reason;
    private String role;
    private String group_entry_reason;
    private String createTime;
    private String userId;
    private int userType;
    private String chatGroupId;
    private User toUser;
    private User fromUser;
    private Groups groups;

    /** A user of the application: name and phone. */
    public static class User implements Serializable {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /** The group applied to. */
    public static class Groups implements Serializable {
        private String chatGroupName;

        public String getChatGroupName() {
            return chatGroupName;
        }
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRole() {
        return role;
    }

    public String getGroup_entry_reason() {
        return group_entry_reason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public User getToUser() {
        return toUser;
    }

    public User getFromUser() {
        return fromUser;
    }

    public Groups getGroups() {
        return groups;
    }
}
