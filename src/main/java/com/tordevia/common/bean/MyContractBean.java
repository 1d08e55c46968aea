/*
 * Holds one contract record parsed from JSON. @SerializedName maps snake_case keys to camelCase
 * fields, which are exposed through plain getters and setters with no derived values. The ids,
 * time, names, keywords and picture stay strings as received.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyContractBean implements Serializable {
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("id")
    private String id;
    /**
     * status and isComment are ints with no mapping to text in this class. They stay 0 when their
     * keys are missing, and callers interpret the numbers themselves.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("is_comment")
    private int isComment;
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("industry_name")
    private String industryName;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("picture")
    private String picture;

    public String getContractId() {
        return contractId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public int getIsComment() {
        return isComment;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getPicture() {
        return picture;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUserId() {
        return userId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
