/*
 * Shows a lawyer-matching request in a list. Its label and colour depend only on whether status is
 * 1, and a matched group id links to the chat.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;
import com.tordevia.common.R;
import com.tordevia.utils.AppUtils;

import java.io.Serializable;

/**
 * One request to be matched with a lawyer, and its chat group: status 1 matched, any other still
 * matching.
 */
public class MatchLawyerBean implements Serializable {
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("status")
    private int status;

    public String getGroupId() {
        return groupId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatusDes() {
        // Status 1 reads "已匹配" (matched); every other value, including 0 when the key is missing,
        // reads "匹配中" (matching).
        return status == 1 ? "已匹配" : "匹配中";
    }

    /** Matching shows the highlight colour, matched grey. */
    public int getStatusColor() {
        // Resolves the colour through the application object on each call, so it needs the app to
        // be initialised before the list binds.
        return AppUtils.getApp().getResources().getColor(status == 1 ? R.color.c_ai_666 : R.color.c_006EDC);
    }
}
