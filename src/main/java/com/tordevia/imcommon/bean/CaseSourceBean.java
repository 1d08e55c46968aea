/*
 * Holds one case-source entry read from JSON and turns its status code into display values: a
 * label, a text color and a background color. getStatusDes, getStatusTxtColor and getStatusBgColor
 * branch on status the same way. Codes 1 and 2 each get their own value and every other code
 * shares a third, so a new status code needs a branch in all three methods.
 */
package com.tordevia.imcommon.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaseSourceBean implements Serializable {

    @SerializedName("group_id")
    private String group_id;
    @SerializedName("group_name")
    private String group_name;
    @SerializedName("id")
    private String id;
    @SerializedName("case_name")
    private String name;
    /**
     * The Java names differ from the JSON keys here and below: is_new_lawyer_offer fills newOffer,
     * case_name fills name and create_time fills sendTime.
     */
    @SerializedName("is_new_lawyer_offer")
    private int newOffer;
    @SerializedName("create_time")
    private String sendTime;
    @SerializedName("status")
    private int status;//1=待选择律师 2=与律师洽谈中 其他=律师代理中
    private int unReadCount;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNewOffer() {
        return newOffer;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewOffer(int newOffer) {
        this.newOffer = newOffer;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * The initial label covers every status other than 1 and 2, so status 0 or 3 both give
     * "律师代理中".
     */
    public String getStatusDes() {
        String des = "律师代理中";
        if (status == 1) {
            des = "待选择律师";
        } else if (status == 2) {
            des = "与律师洽谈中";
        }
        return des;
    }


    /**
     * Returns an ARGB color int parsed from a hex string, not a resource id, so it can be passed
     * straight to a view. Status 1, status 2 and any other value each map to one fixed color.
     */
    public int getStatusTxtColor() {
        int color;
        if (status == 1) {
            color = Color.parseColor("#3491FA");
        } else if (status == 2) {
            color = Color.parseColor("#FF7D00");
        } else {
            color = Color.parseColor("#00B42A");
        }
        return color;
    }

    /**
     * Background counterpart of getStatusTxtColor, using the same three-way branch on status.
     */
    public int getStatusBgColor() {
        int color;
        if (status == 1) {
            color = Color.parseColor("#E8F7FF");
        } else if (status == 2) {
            color = Color.parseColor("#FFF7E8");
        } else {
            color = Color.parseColor("#E8FFEA");
        }
        return color;
    }
}
