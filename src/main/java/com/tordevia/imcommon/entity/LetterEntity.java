/*
 * Models a letter request read and written through Gson. Each @SerializedName value is the JSON
 * key for its field, so renaming a Java field keeps the key, while editing an annotation value
 * changes it. Getters for the amount name, create, update and generate times, generate name,
 * recipient name and word_link turn null or empty text into "". getAmountMoney also blanks zero
 * amounts, and every other getter returns the stored field, which may be null. Setters store
 * values unchanged with no checks.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LetterEntity implements Serializable {

    /**
     * Held as a String; Gson's String adapter also accepts a JSON number here and keeps its text.
     */
    @SerializedName("id")
    private String id;

    /**
     * An int, so a missing status key leaves it at 0, which cannot be told apart from a real
     * status of 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Label text only; getAmountName returns "" when it is missing and never consults amountType.
     */
    @SerializedName("amount_name")
    private String amountName;//金额类型


    //公函内容

    @SerializedName("recipient_name")
    private String recipientName;//收件方，名称

    @SerializedName("recipient_contact")
    private String recipientContact;//收件方，联系人

    @SerializedName("recipient_address")
    private String recipientAddress;//收件方，地址

    @SerializedName("recipient_phone")
    private String recipientPhone;//收件方，电话

    @SerializedName("demand_type")
    private String demandType;//要求发函类型

    @SerializedName("perform_term")
    private String performTerm;//履行期限

    @SerializedName("generate_name")
    private String generateName;//代拟律函

    @SerializedName("generate_time")
    private String generateTime;//代拟律函时间

    @SerializedName("create_time")
    private String createTime;//创建时间

    @SerializedName("update_time")
    private String updateTime;//更新时间

    /**
     * Plain text with no mapping or check; getPerformType returns it as is, possibly null.
     */
    @SerializedName("perform_type")
    private String performType;

    @SerializedName("delete_time")
    private String deleteTime;


    @SerializedName("factual_process")
    private String factualProcess;//事实程度，描述

    @SerializedName("client_name")
    private String clientName;//委托人，名称

    @SerializedName("client_contact")
    private String clientContact;//委托人，联系人

    @SerializedName("client_phone")
    private String clientPhone;//委托人，联系电话

    @SerializedName("client_address")
    private String clientAddress;//委托人，联系地址


    @SerializedName("bank_card")
    private String bankCard;//收款账号

    @SerializedName("account_name")
    private String accountName;//账号名称

    /**
     * Like status and sourceType, an int that stays 0 when its key is absent. Nothing here keeps
     * it consistent with amountName or amountMoney.
     */
    @SerializedName("amount_type")
    private int amountType;

    @SerializedName("open_bank")
    private String openBank;

    @SerializedName("other_matter")
    private String otherMatter;

    @SerializedName("chat_group_id")
    private String chatGroupId;//所在群聊id

    @SerializedName("source_type")
    private int sourceType;

    @SerializedName("certificate")
    private String certificate;

    @SerializedName("im_id")
    private String imId;

    @SerializedName("user_id")
    private String userId;//发布者


    /**
     * Keeps the key's underscore spelling, so its accessors are named getWord_link and
     * setWord_link.
     */
    @SerializedName("word_link")
    private String word_link;


    public String getAccountName() {
        return accountName;
    }

    // 空值或零金额时返回空串
    public String getAmountMoney() {
        // Zero is recognised only by exact text: "0" and "0.0" give "", but "0.00", " 0" or "-0"
        // come back unchanged. For example, "12.5" passes all three checks and is returned, while
        // "0.0" fails the last one and yields "". The isEmpty test runs first, so equals is never
        // called on null.
        if (!TextUtils.isEmpty(amountMoney) && !amountMoney.equals("0") && !amountMoney.equals("0.0")) {
            return amountMoney;
        }
        return "";
    }

    /**
     * Declared after its getter; field order matters neither to Java nor to Gson, which binds the
     * key from the annotation.
     */
    @SerializedName("amount_money")
    private String amountMoney;//金额

    public String getAmountName() {
        if (TextUtils.isEmpty(amountName)) {
            return "";
        } else {
            return amountName;
        }

    }

    public int getAmountType() {
        return amountType;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public String getClientContact() {
        return clientContact;
    }

    /**
     * Returns the raw value, so unlike getRecipientName this may be null and callers needing text
     * must check.
     */
    public String getClientName() {

        return clientName;
    }

    public String getClientPhone() {

        return clientPhone;
    }

    public String getCreateTime() {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        } else {
            return createTime;
        }


    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getDemandType() {
        return demandType;
    }

    public String getFactualProcess() {
        return factualProcess;
    }

    public String getGenerateName() {
        if (TextUtils.isEmpty(generateName)) {
            return "";
        } else {
            return generateName;
        }
    }

    public String getGenerateTime() {
        if (TextUtils.isEmpty(generateTime)) {
            return "";
        } else {
            return generateTime;
        }
    }

    public String getId() {
        return id;
    }

    public String getImId() {
        return imId;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getOtherMatter() {
        return otherMatter;
    }

    public String getPerformTerm() {

        return performTerm;
    }

    public String getPerformType() {
        return performType;
    }

    public String getRecipientAddress() {

        return recipientAddress;
    }

    public String getRecipientContact() {
        return recipientContact;
    }

    public String getRecipientName() {
        if (TextUtils.isEmpty(recipientName)) {
            return "";
        } else {
            return recipientName;
        }
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        if (TextUtils.isEmpty(updateTime)) {
            return "";
        } else {
            return updateTime;
        }

    }

    public String getUserId() {
        return userId;
    }

    /**
     * A missing link reads as "", so callers can test isEmpty instead of checking for null.
     */
    public String getWord_link() {
        if (TextUtils.isEmpty(word_link)) {
            return "";
        } else {
            return word_link;
        }
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Stores the text as given; zero amounts are blanked only when read, so the field itself can
     * still hold "0".
     */
    public void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
    }

    public void setAmountName(String amountName) {
        this.amountName = amountName;
    }

    public void setAmountType(int amountType) {
        this.amountType = amountType;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public void setClientContact(String clientContact) {
        this.clientContact = clientContact;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public void setFactualProcess(String factualProcess) {
        this.factualProcess = factualProcess;
    }

    public void setGenerateName(String generateName) {
        this.generateName = generateName;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public void setOtherMatter(String otherMatter) {
        this.otherMatter = otherMatter;
    }

    public void setPerformTerm(String performTerm) {
        this.performTerm = performTerm;
    }

    public void setPerformType(String performType) {
        this.performType = performType;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public void setRecipientContact(String recipientContact) {
        this.recipientContact = recipientContact;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWord_link(String word_link) {
        this.word_link = word_link;
    }
}
