/*
 * A serializable model filled from JSON by Gson. Each @SerializedName gives the key for its field,
 * so Java names can differ from the keys without breaking parsing. It holds identity and VIP
 * fields plus paired al and sur counters, all exposed through plain getters and setters with no
 * checks or derived values. Keys absent from the JSON leave fields at Java defaults, 0 for ints
 * and null for Strings. Renaming fields still changes the default serialization version.
 */
package com.tordevia.serviceslogin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryUserInfoBean implements Serializable {
    /**
     * An int, so a missing id key reads as 0, not null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("id_card")
    private String   idCard;
    @SerializedName("real_name")
    private String   realName;
    @SerializedName("sex")
    private String   sex;
    @SerializedName("vip_start_time")
    private String   vipStartTime;
    @SerializedName("vip_end_time")
    private String   vipEndTime;
    /**
     * Held as an int flag rather than a boolean, and 0 when the key is missing.
     */
    @SerializedName("is_vip")
    private int      isVip;
    /**
     * Kept as a String, so a missing vip_id leaves null.
     */
    @SerializedName("vip_id")
    private String   vipId;
    /**
     * Each al and sur counter is an independent int; nothing here keeps one in step with its
     * partner.
     */
    @SerializedName("al_ai_text_audit_num")
    private int      alAiTextAuditNum;
    @SerializedName("al_ai_text_custom_num")
    private int      alAiTextCustomNum;
    @SerializedName("al_contract_template_download_num")
    private int      alContractTemplateDownloadNum;
    @SerializedName("sur_ai_text_audit_num")
    private int      surAiTextAuditNum;
    @SerializedName("sur_ai_text_custom_num")
    private int      surAiTextCustomNum;
    @SerializedName("sur_contract_template_download_num")
    private int      surContractTemplateDownloadNum;
    @SerializedName("nickname")
    private String   nickname;
    @SerializedName("cert_count")
    private int      certCount;

    /**
     * The annotation, not the field name, fixes the JSON key, so this field can be renamed without
     * changing parsing.
     */
    @SerializedName("sur_electronic_evidence_num")
    private int surElectronicevidencenum;//剩余存证次数

    public int getSurElectronicevidencenum() {
        return surElectronicevidencenum;
    }

    public void setSurElectronicevidencenum(int surElectronicevidencenum) {
        this.surElectronicevidencenum = surElectronicevidencenum;
    }

    public int getAlAiTextAuditNum() {
        return alAiTextAuditNum;
    }

    public void setAlAiTextAuditNum(int alAiTextAuditNum) {
        this.alAiTextAuditNum = alAiTextAuditNum;
    }

    public int getAlAiTextCustomNum() {
        return alAiTextCustomNum;
    }

    public void setAlAiTextCustomNum(int alAiTextCustomNum) {
        this.alAiTextCustomNum = alAiTextCustomNum;
    }

    public int getAlContractTemplateDownloadNum() {
        return alContractTemplateDownloadNum;
    }

    public void setAlContractTemplateDownloadNum(int alContractTemplateDownloadNum) {
        this.alContractTemplateDownloadNum = alContractTemplateDownloadNum;
    }

    public int getSurAiTextAuditNum() {
        return surAiTextAuditNum;
    }

    public void setSurAiTextAuditNum(int surAiTextAuditNum) {
        this.surAiTextAuditNum = surAiTextAuditNum;
    }

    public int getSurAiTextCustomNum() {
        return surAiTextCustomNum;
    }

    public void setSurAiTextCustomNum(int surAiTextCustomNum) {
        this.surAiTextCustomNum = surAiTextCustomNum;
    }

    public int getSurContractTemplateDownloadNum() {
        return surContractTemplateDownloadNum;
    }

    public void setSurContractTemplateDownloadNum(int surContractTemplateDownloadNum) {
        this.surContractTemplateDownloadNum = surContractTemplateDownloadNum;
    }

    /**
     * Gson can create instances through this no-arg constructor, then fills only the fields whose
     * keys are present.
     */
    public QueryUserInfoBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public int getIsVip() {
        return isVip;
    }

    /**
     * Stores any int; no range is enforced.
     */
    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public int getCertCount() {
        return certCount;
    }

    public void setCertCount(int certCount) {
        this.certCount = certCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the field declared at the end of the class, which is bound to
     * solid_search_export_num.
     */
    public int getSolidSearchExportBum() {
        return solidSearchExportBum;
    }

    public void setSolidSearchExportBum(int solidSearchExportBum) {
        this.solidSearchExportBum = solidSearchExportBum;
    }

    /**
     * Java allows a field after the methods that use it, and its placement has no effect on
     * parsing.
     */
    @SerializedName("solid_search_export_num")
    private int solidSearchExportBum;//固证检索导出次数
}
