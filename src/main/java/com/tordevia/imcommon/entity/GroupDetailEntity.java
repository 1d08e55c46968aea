/*
 * Holds the details of one chat group as a flat serializable record that mixes snake_case fields
 * with PascalCase ones and a list of GroupMembers, each exposed through a getter and setter. Some
 * String getters replace null with "" while the others return the stored value raw, so the getter
 * a caller picks decides whether it must handle null. The int fields default to 0 when never set.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class GroupDetailEntity implements Serializable {

    private String group_end_time;
    private String owner_phone;
    private String owner_id;
    private int chat_group_status;
    private String chat_group_ctime;
    private String chat_group_id;
    private String chat_group_name;
    private String chat_group_phone;
    private int authorization;
    private int assistant_id;
    private String creator_name;
    private String note;
    private int group_vip_type;
    private String GroupId;
    private String FaceUrl;
    private String Introduction;
    private int is_top;
    /**
     * is_show_video, is_video, ApplyJoinOption and ShutUpAllMember are kept as strings while
     * is_top is an int, so comparisons against them must use the matching type.
     */
    private String is_show_video;
    private String ApplyJoinOption;
    private String Notification;
    private String ShutUpAllMember;
    private int MaxMemberNum;
    private String GroupType;
    private String delete_time;
    private String bind_user_id;
    private String is_video;

    private List<GroupMembers> groupMembers;

    public String getApplyJoinOption() {
        return ApplyJoinOption;
    }

    public int getAssistant_id() {
        return assistant_id;
    }

    public int getAuthorization() {
        return authorization;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike; here the result matches the plain null checks in
     * getChat_group_phone and similar getters, because a "" field comes back as "" either way.
     */
    public String getBind_user_id() {
        if (TextUtils.isEmpty(bind_user_id)) {
            return "";
        }
        return bind_user_id;
    }

    /**
     * getChat_group_ctime, getChat_group_id, getCreator_name, getDelete_time, getNote and the
     * PascalCase getters return the field untouched, so they yield null when the value was never
     * set.
     */
    public String getChat_group_ctime() {
        return chat_group_ctime;
    }

    /**
     * getChat_group_id and getGroupId read the same field but differ on null: with chat_group_id
     * unset, the first returns null and the second returns "".
     */
    public String getChat_group_id() {
        return chat_group_id;
    }

    public String getChat_group_name() {
        if (TextUtils.isEmpty(chat_group_name)) {
            return "";
        }
        return chat_group_name;
    }

    public String getChat_group_phone() {
        if (chat_group_phone == null) {
            return "";
        }
        return chat_group_phone;
    }

    public int getChat_group_status() {
        return chat_group_status;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public String getFaceUrl() {
        return FaceUrl;
    }

    /**
     * Keyed on chat_group_id rather than the GroupId field, so after setChat_group_id("g1") this
     * returns "g1", while setGroupId("g2") on its own leaves it returning "".
     */
    public String getGroupId() {
        if (TextUtils.isEmpty(chat_group_id)) {
            return "";
        }
        return chat_group_id;
    }

    /**
     * Returns the stored list itself, null if never set, so changes a caller makes to it are
     * changes to this entity.
     */
    public List<GroupMembers> getGroupMembers() {
        return groupMembers;
    }

    public String getGroupType() {
        return GroupType;
    }

    public String getGroup_end_time() {
        if (group_end_time == null) {
            return "";
        }
        return group_end_time;
    }

    public int getGroup_vip_type() {
        return group_vip_type;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public String getIs_show_video() {
        if (is_show_video == null) {
            return "";
        }
        return is_show_video;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getIs_video() {
        if (is_video == null) {
            return "";
        }
        return is_video;
    }

    public int getMaxMemberNum() {
        return MaxMemberNum;
    }

    public String getNote() {
        return note;
    }

    public String getNotification() {
        return Notification;
    }

    public String getOwner_id() {
        if (TextUtils.isEmpty(owner_id)) {
            return "";
        }
        return owner_id;
    }

    public String getOwner_phone() {
        if (owner_phone == null) {
            return "";
        }
        return owner_phone;
    }

    public String getShutUpAllMember() {
        return ShutUpAllMember;
    }

    /**
     * Setters store values as given, null included; the null-substituting getters mask that on
     * read, but the field itself keeps null.
     */
    public void setApplyJoinOption(String applyJoinOption) {
        ApplyJoinOption = applyJoinOption;
    }

    public void setAssistant_id(int assistant_id) {
        this.assistant_id = assistant_id;
    }

    public void setAuthorization(int authorization) {
        this.authorization = authorization;
    }

    public void setBind_user_id(String bind_user_id) {
        this.bind_user_id = bind_user_id;
    }

    public void setChat_group_ctime(String chat_group_ctime) {
        this.chat_group_ctime = chat_group_ctime;
    }

    public void setChat_group_id(String chat_group_id) {
        this.chat_group_id = chat_group_id;
    }

    public void setChat_group_name(String chat_group_name) {
        this.chat_group_name = chat_group_name;
    }

    public void setChat_group_phone(String chat_group_phone) {
        this.chat_group_phone = chat_group_phone;
    }

    public void setChat_group_status(int chat_group_status) {
        this.chat_group_status = chat_group_status;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setFaceUrl(String faceUrl) {
        FaceUrl = faceUrl;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public void setGroupMembers(List<GroupMembers> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public void setGroupType(String groupType) {
        GroupType = groupType;
    }

    public void setGroup_end_time(String group_end_time) {
        this.group_end_time = group_end_time;
    }

    public void setGroup_vip_type(int group_vip_type) {
        this.group_vip_type = group_vip_type;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setIs_show_video(String is_show_video) {
        this.is_show_video = is_show_video;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public void setMaxMemberNum(int maxMemberNum) {
        MaxMemberNum = maxMemberNum;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotification(String notification) {
        Notification = notification;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setOwner_phone(String owner_phone) {
        this.owner_phone = owner_phone;
    }

    public void setShutUpAllMember(String shutUpAllMember) {
        ShutUpAllMember = shutUpAllMember;
    }
}
