/*
 * Holds one handler record: Remark, handleId, id, CreateTime and username. Its three string
 * getters return "" when the value is null or empty, so callers can place them straight into text.
 * The int ids stay 0 when unset.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LasthandlerBean implements Serializable {

    private String Remark;
    private int handleId;
    private int id;
    private String CreateTime;
    private String username;

    /**
     * TextUtils.isEmpty covers both null and "", so this getter, like getCreateTime and
     * getUsername, never returns null.
     */
    public String getRemark() {
        if (TextUtils.isEmpty(Remark))
            return "";
        return Remark;
    }

    public int getHandleId() {
        return handleId;
    }

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        if (TextUtils.isEmpty(CreateTime))
            return "";
        return CreateTime;
    }

    public String getUsername() {
        if (TextUtils.isEmpty(username))
            return "";
        return username;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setHandleId(int handleId) {
        this.handleId = handleId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
