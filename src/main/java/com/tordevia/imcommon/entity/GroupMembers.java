/*
 * Holds one chat-group member record as plain fields. Each getter returns its field unchanged and
 * each setter overwrites it. There is no validation, defaulting or derived value. String fields
 * stay null until set and int fields start at 0, so callers must handle null from every String
 * getter. That includes the join and delete times, which are kept as raw text and never parsed.
 */
package com.tordevia.imcommon.entity;

import java.io.Serializable;

/**
 * 群组成员
 */
public class GroupMembers implements Serializable {

    private int cguser_id;
    /**
     * Stored as text exactly as received; an unset value and an explicit null both read back as
     * null.
     */
    private String delete_time;

    private String f_chat_group_id;

    private String f_user_id;

    /**
     * An int rather than a boolean, so any value supplied is stored as is, with no clamping to 0
     * or 1.
     */
    private int has_unread;

    private String join_time;

    private String MsgFlag;
    private String NameCard;

    private int owner_type;

    private int read_index;

    private String Role;

    private int ShutUp;

    private int tag;

    private int top;

    private String user_name;

    private int user_type;

    public int getCguser_id() {
        return cguser_id;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public String getF_chat_group_id() {
        return f_chat_group_id;
    }

    public String getF_user_id() {
        return f_user_id;
    }

    public int getHas_unread() {
        return has_unread;
    }

    public String getJoin_time() {
        return join_time;
    }

    public String getMsgFlag() {
        return MsgFlag;
    }

    public String getNameCard() {
        return NameCard;
    }

    public int getOwner_type() {
        return owner_type;
    }

    public int getRead_index() {
        return read_index;
    }

    public String getRole() {
        return Role;
    }

    public int getShutUp() {
        return ShutUp;
    }

    public int getTag() {
        return tag;
    }

    public int getTop() {
        return top;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setCguser_id(int cguser_id) {
        this.cguser_id = cguser_id;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setF_chat_group_id(String f_chat_group_id) {
        this.f_chat_group_id = f_chat_group_id;
    }

    public void setF_user_id(String f_user_id) {
        this.f_user_id = f_user_id;
    }

    public void setHas_unread(int has_unread) {
        this.has_unread = has_unread;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public void setMsgFlag(String msgFlag) {
        MsgFlag = msgFlag;
    }

    public void setNameCard(String nameCard) {
        NameCard = nameCard;
    }

    public void setOwner_type(int owner_type) {
        this.owner_type = owner_type;
    }

    public void setRead_index(int read_index) {
        this.read_index = read_index;
    }

    public void setRole(String role) {
        Role = role;
    }

    public void setShutUp(int shutUp) {
        ShutUp = shutUp;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
