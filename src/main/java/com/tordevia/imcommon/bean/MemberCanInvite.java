/*
 * Represents a member who can be invited, read from JSON whose data may arrive under plain keys
 * (avatar, name, phone) or user_-prefixed keys (user_avatar, user_name, user_phone). Each getter
 * prefers the plain value and falls back to the prefixed one when the plain value is null or
 * empty. The result can still be null when both are missing. The setters write only the plain
 * fields.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberCanInvite implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("im_id")
    private String im_id;

    @SerializedName("user_name")
    private String user_name;
    @SerializedName("user_avatar")
    private String user_avatar;
    @SerializedName("user_phone")
    private String user_phone;


    /**
     * im_id wins over id: with im_id "a1" and id "7" this returns "a1". id is used only when im_id
     * is null or empty, so setId changes the result only in that case.
     */
    public String getId() {
        if (TextUtils.isEmpty(im_id)) {
            return id;
        } else {
            return im_id;
        }
    }

    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            return user_avatar;
        } else {
            return avatar;
        }
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return user_name;
        } else {
            return name;
        }
    }


    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            return user_phone;
        } else {
            return phone;
        }
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
