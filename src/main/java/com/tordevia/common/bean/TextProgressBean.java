/*
 * Holds a requested text's progress for a list row. status 1 gives the done label and grey colour,
 * and every other value gives in-hand. completeTime is expected only when status is 1.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;
import com.tordevia.common.R;
import com.tordevia.utils.AppUtils;

import java.io.Serializable;

/**
 * One text the user asked for, with its progress: status 1 done (with its complete time), any
 * other still in hand; isRead 1 when the user has seen it since.
 */
public class TextProgressBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("name")
    private String name;
    @SerializedName("type_desc")
    private String typeDesc;
    @SerializedName("status")
    private int status;
    /**
     * Missing key gives 0, so the item is treated as not yet seen.
     */
    @SerializedName("is_read")
    private int isRead;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("complete_time")
    private String completeTime;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getStatus() {
        return status;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getStatusDes() {
        // Status 1 reads "已完成" (done); any other value, including 0, reads "处理中" (in hand).
        return status == 1 ? "已完成" : "处理中";
    }

    /** Done shows grey, in hand the highlight colour. */
    public int getStatusColor() {
        // Resolves the colour through the application object on every call.
        return AppUtils.getApp().getResources().getColor(status == 1 ? R.color.c_ai_666 : R.color.c_006EDC);
    }
}
