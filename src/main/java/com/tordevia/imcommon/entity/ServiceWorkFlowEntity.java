/*
 * Holds one step of a service flow parsed from JSON, with each field bound to its snake_case key
 * through Gson's SerializedName. Callers read the raw fields through getters, and getStatusDes
 * turns the numeric status into a fixed display label. The content, create time and update time
 * getters replace null or empty text with "". The delete time and operator name getters pass null
 * through unchanged.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务流程
 */
public class ServiceWorkFlowEntity implements Serializable {

    @SerializedName("content")
    private String content;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("delete_time")
    private String deleteTime;
    /**
     * demandId, id, operatorId and status are primitives, so a missing key leaves them at 0.
     */
    @SerializedName("demand_id")
    private int demandId;
    @SerializedName("id")
    private int id;
    @SerializedName("operator_id")
    private int operatorId;
    @SerializedName("operator_name")
    private String operatorName;
    @SerializedName("status")
    private int status;
    @SerializedName("update_time")
    private String updateTime;

    public String getContent() {
        if (TextUtils.isEmpty(content))return "";
        return content;
    }

    public String getCreateTime() {
        if (TextUtils.isEmpty(createTime))return "";
        return createTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public int getDemandId() {
        return demandId;
    }

    public int getId() {
        return id;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Picks a label by exact match on status: 1 through 6 each map to a fixed Chinese phrase. Any
     * other value, including 0 when the key was absent, yields "" so a view can show nothing. For
     * example, status 4 returns the fourth label and status 7 returns "".
     */
    public String getStatusDes(){
        switch (status){
            case 1:
                return "已报价";
            case 2:
                return "已联系客户";
            case 3:
                return "已向客户提供律师的联系方式";
            case 4:
                return "已成功委托";
            case 5:
                return "客户取消委托";
            case 6:
                return "已完结";
            default:
                return "";
        }
    }

    public String getUpdateTime() {
        if (TextUtils.isEmpty(updateTime))return "";
        return updateTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDemandId(int demandId) {
        this.demandId = demandId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
