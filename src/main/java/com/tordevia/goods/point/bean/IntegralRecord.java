/*
 * Serializable record of one integral entry: integer id, user id and amount, plus string
 * timestamps, type and sharing user id. Each field has a plain getter and setter, and most string
 * getters hand back an empty string in place of a missing value.
 */
package com.tordevia.goods.point.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class IntegralRecord implements Serializable {
    private String create_time;
    private String delete_time;
    private int id;
    private int integral;
    private String share_user_id;
    private String type;
    private String update_time;
    private int user_id;

    public String getCreate_time() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so this getter and the
        // other time and share-user getters always return a non-null value; a null create_time
        // reads back as an empty string.
        if (TextUtils.isEmpty(create_time)) {
            return "";
        }
        return create_time;
    }

    public String getDelete_time() {
        if (TextUtils.isEmpty(delete_time)) {
            return "";
        }
        return delete_time;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getShare_user_id() {
        if (TextUtils.isEmpty(share_user_id)) {
            return "";
        }
        return share_user_id;
    }

    /**
     * Unlike the other string getters, type has no empty default and returns null when it was
     * never set.
     */
    public String getType() {
        return type;
    }

    public String getUpdate_time() {
        if (TextUtils.isEmpty(update_time)) {
            return "";
        }
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setShare_user_id(String share_user_id) {
        this.share_user_id = share_user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
