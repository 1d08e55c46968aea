/*
 * Models one record whose JSON keys are capitalized, mapping each onto a camelCase field through
 * Gson's SerializedName and exposing the values through getters and setters. Every String getter
 * turns a null or empty field into "", so reading code never sees null text. The four int fields
 * stay at 0 whenever the key is missing. Setters store what they receive unchanged, so
 * normalization happens only on the way out.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DingSingleServiceEntity implements Serializable {

    /**
     * Each SerializedName value must match the incoming key exactly, case included, so "AppUserId"
     * fills appUserId but a payload key spelled "appUserId" would be ignored and leave the field
     * null.
     */
    @SerializedName("AppUserId")
    private String appUserId;
    @SerializedName("Code")
    private String code;
    @SerializedName("CorpId")
    private String corpId;
    @SerializedName("DingCode")
    private String dingCode;
    @SerializedName("Id")
    private String id;
    @SerializedName("OrderEndDay")
    private String orderEndDay;
    @SerializedName("OrderEndTime")
    private String orderEndTime;
    /**
     * orderType, statuz, vipTypes and yearNum are primitives, so an absent key or a JSON null
     * leaves them at 0, which a caller cannot tell apart from a real 0.
     */
    @SerializedName("OrderType")
    private int orderType;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Statuz")
    private int statuz;
    /**
     * The amount is kept as text and never parsed here, so any arithmetic needs a conversion by
     * the caller, which must also handle the "" that getTotalamount returns when the field is
     * unset.
     */
    @SerializedName("Totalamount")
    private String totalamount;
    @SerializedName("UserInfoId")
    private String userInfoId;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("VipEndTime")
    private String vipEndTime;
    @SerializedName("VipFrom")
    private String vipFrom;
    @SerializedName("VipTypes")
    private int vipTypes;
    @SerializedName("YearNum")
    private int yearNum;

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so a field holding null
     * and one holding "" both come back as ""; a string of spaces is not empty and is returned
     * unchanged. TextUtils belongs to the Android framework, so these getters need that runtime.
     */
    public String getAppUserId() {
        if (TextUtils.isEmpty(appUserId)) {
            return "";
        }
        return appUserId;
    }

    public String getCode() {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return code;
    }

    public String getCorpId() {
        if (TextUtils.isEmpty(corpId)) {
            return "";
        }
        return corpId;
    }

    public String getDingCode() {
        if (TextUtils.isEmpty(dingCode)) {
            return "";
        }
        return dingCode;
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return id;
    }

    public String getOrderEndDay() {
        if (TextUtils.isEmpty(orderEndDay)) {
            return "";
        }
        return orderEndDay;
    }

    public String getOrderEndTime() {
        if (TextUtils.isEmpty(orderEndTime)) {
            return "";
        }
        return orderEndTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone;
    }

    public int getStatuz() {
        return statuz;
    }

    public String getTotalamount() {
        if (TextUtils.isEmpty(totalamount)) {
            return "";
        }
        return totalamount;
    }

    public String getUserInfoId() {
        if (TextUtils.isEmpty(userInfoId)) {
            return "";
        }
        return userInfoId;
    }

    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            return "";
        }
        return userName;
    }

    public String getVipEndTime() {
        if (TextUtils.isEmpty(vipEndTime)) {
            return "";
        }
        return vipEndTime;
    }

    public String getVipFrom() {
        if (TextUtils.isEmpty(vipFrom)) {
            return "";
        }
        return vipFrom;
    }

    public int getVipTypes() {
        return vipTypes;
    }

    public int getYearNum() {
        return yearNum;
    }

    /**
     * Setters do no normalization, so setAppUserId(null) stores null and only the getter masks it
     * as ""; Java serialization of this object therefore keeps the raw null.
     */
    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setDingCode(String dingCode) {
        this.dingCode = dingCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderEndDay(String orderEndDay) {
        this.orderEndDay = orderEndDay;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatuz(int statuz) {
        this.statuz = statuz;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipFrom(String vipFrom) {
        this.vipFrom = vipFrom;
    }

    public void setVipTypes(int vipTypes) {
        this.vipTypes = vipTypes;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }

}
