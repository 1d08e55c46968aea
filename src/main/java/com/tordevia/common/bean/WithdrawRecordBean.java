/*
 * Shows a withdrawal in a list. Its label comes from a three-way check and its colour from a test
 * on status 1 alone, so both depend only on status.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;
import com.tordevia.common.R;
import com.tordevia.utils.AppUtils;

import java.io.Serializable;

/**
 * One withdrawal: status 1 under review, 2 paid out, 3 rejected (with the reason).
 */
public class WithdrawRecordBean implements Serializable {
    @SerializedName("title")
    private String title;
    /**
     * The amount stays a string as sent and is not parsed or rounded.
     */
    @SerializedName("withdraw_amount")
    private String withdrawAmount;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("status")
    private int status;
    @SerializedName("reject_reason")
    private String rejectReason;

    public String getTitle() {
        return title;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatusDes() {
        // Status 2 reads "已到账" (paid out) and 3 reads "已驳回" (rejected); any other value, including
        // 1 and a missing 0, reads "审核中" (under review).
        if (status == 2) {
            return "已到账";
        } else if (status == 3) {
            return "已驳回";
        }
        return "审核中";
    }

    /** Under review shows the highlight colour, the others grey. */
    public int getStatusColor() {
        // Only status 1 gets the highlight, so a status outside 1 to 3 reads as under review but
        // shows grey.
        return AppUtils.getApp().getResources().getColor(status == 1 ? R.color.c_006EDC : R.color.c_ai_666);
    }
}
