/*
 * Holds one account's signing status decoded from JSON by Gson, where each @SerializedName key
 * fills the field below it, including keys spelled differently from the field such as
 * is_certifica, ApplyNum and IsBingPhone. Yes/no flags arrive as ints with 1 for yes and 0 for no,
 * except the phone-binding flag, which stays a String. Most getters return the stored value
 * unchanged, while getName and getType replace a missing value with an empty string.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has only the implicit no-argument constructor, so Gson creates it and writes fields directly; an
 * int field whose key is missing from the JSON keeps its default of 0.
 */
public class SignatureVerifyBean implements Serializable {
    //本人未注册合同给我签的数量
    @SerializedName("initNum")
    private int initNum;
    //待我签署合同个数
    @SerializedName("receiveNum")
    private int receiveNum;
    //是否已实名: 1是, 0否
    @SerializedName("is_certifica")
    private int isCertifica;
    //身份证号或统一社会信用代码
    @SerializedName("idCard")
    private String idCard;
    //姓名
    @SerializedName("name")
    private String name;
    @SerializedName("employeeNum")
    private int employeeNum;//事务所员工数量
    /**
     * adminName and legalName have no fallback in their getters, so they read as null when their
     * keys are absent.
     */
    @SerializedName("adminName")
    private String adminName;
    //账号类型: person-个人, company-企业
    @SerializedName("type")
    private String type;
    //待我和他人签合同的总数
    @SerializedName("waitNum")
    private int waitNum;
    //已完成合同总数
    @SerializedName("ApplyNum")
    private int applyNum;
    @SerializedName("legalName")
    private String legalName;
    //"id":0
    @SerializedName("id")
    private String id;
    //是否是管理员: 1是, 0否
    @SerializedName("is_admin")
    private int isAdmin;
    //是否绑定手机号: 1是, 0否
    @SerializedName("IsBingPhone")
    private String IsBingPhone;
    //"userId":0
    @SerializedName("userId")
    private int userId;

    //是否已设置签署密码 1：是 0：否
    @SerializedName("isSetSignPassword")
    private int isSetSignPassword;

    public String getAdminName() {
        return adminName;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public int getEmployeeNum() {
        return employeeNum;
    }

    /**
     * id is held as a String while userId is an int, so the two cannot be compared without
     * conversion.
     */
    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getInitNum() {
        return initNum;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    /**
     * Returns the flag as raw text, so callers compare strings rather than ints; it is null when
     * the key is missing.
     */
    public String getIsBingPhone() {
        return IsBingPhone;
    }

    public int getIsCertifica() {
        return isCertifica;
    }

    public int getIsSetSignPassword() {
        return isSetSignPassword;
    }

    public String getLegalName() {
        return legalName;
    }

    /**
     * A null name becomes an empty string so callers can show or concatenate it without a null
     * check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public int getReceiveNum() {
        return receiveNum;
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so this getter never returns null.
     */
    public String getType() {
        return TextUtils.isEmpty(type)?"":type;
    }

    public int getUserId() {
        return userId;
    }

    public int getWaitNum() {
        return waitNum;
    }

    /**
     * Reads the raw field and puts the literal first, so a null type gives false instead of
     * throwing; only an exact, case-sensitive "person" gives true.
     */
    public boolean isPersonType(){
        return "person".equals(type);
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public void setEmployeeNum(int employeeNum) {
        this.employeeNum = employeeNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInitNum(int initNum) {
        this.initNum = initNum;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * The capitalised field needs no this. because the parameter differs from it in case.
     */
    public void setIsBingPhone(String isBingPhone) {
        IsBingPhone = isBingPhone;
    }

    public void setIsCertifica(int isCertifica) {
        this.isCertifica = isCertifica;
    }

    public void setIsSetSignPassword(int isSetSignPassword) {
        this.isSetSignPassword = isSetSignPassword;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }
}
