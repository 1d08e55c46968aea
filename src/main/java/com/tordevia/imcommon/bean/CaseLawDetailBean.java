/*
 * Models the detail of one lawyer's offer, mapped by Gson from the JSON key in each annotation,
 * plus derived display values. The status code drives three parallel methods, getStatusDes,
 * getStatusBgColor and getStatusTxtColor. Each tests status == 1, then status == 2, and treats
 * every other value as the third state, so the label and the two colors stay paired. Text getters
 * mostly replace null or empty with "", each list getter returns a fresh empty ArrayList for null,
 * and avatar and file URLs get a prefix when they do not start with "http".
 */
package com.tordevia.imcommon.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.tordevia.imcommon.constants.Constants;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseLawDetailBean implements Serializable {

    @SerializedName("offer_id")
    private String offer_id;
    @SerializedName("main_id")
    private String main_id;
    @SerializedName("group_id")
    private String group_id;
    @SerializedName("group_name")
    private String group_name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    /**
     * lawyer_id is an int here, unlike the String lawyer_id in CaseLawBean, so a missing key reads
     * as 0.
     */
    @SerializedName("lawyer_id")
    private int lawyer_id;
    /**
     * Kept as a String here, while CaseLawBean maps the same lawyer_year key to an int.
     */
    @SerializedName("lawyer_year")
    private String lawyer_year;
    @SerializedName("professional_label")
    private List<String> professional_label;
    @SerializedName("lawyer_practicing_institution")
    private String lawyer_practicing_institution;
    @SerializedName("lawyer_professional_certificate_number")
    private String lawyer_professional_certificate_number;
    @SerializedName("al_case_num")
    private String al_case_num;
    @SerializedName("address")
    private String address;
    @SerializedName("lawyer_service_fee_standard")
    private List<String> lawyer_service_fee_standard;
    @SerializedName("offer_amount")
    private String offer_amount;
    @SerializedName("reason_expression")
    private String reason_expression;
    @SerializedName("offer_date")
    private String offer_date;
    @SerializedName("is_allow_communicate")
    private int is_allow_communicate;
    @SerializedName("is_eject_communicate")
    private int is_eject_communicate;
    @SerializedName("communicate_group_id")
    private String communicate_group_id;
    @SerializedName("leaving_message")
    private String leaving_message;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("file_info")
    private List<FileInfo> file_info;
    //操作状态，1-待选择律师，2-与律师洽谈中，其余-律师代理中
    @SerializedName("status")
    private int status;

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public String getAl_case_num() {
        return al_case_num;
    }

    public String getAvatar() {
        // Unlike CaseLawBean.getLawIcon there is no null check, so avatar must be set or
        // startsWith throws NullPointerException. A value starting with "http" is returned as is.
        // Any other value, such as "img/a.png", gets the fixed uploads prefix, not the CRM file
        // base that FileInfo uses.
        return avatar.startsWith("http") ? avatar : "https://files.example/uploads/" + avatar;
    }

    public String getCommunicate_group_id() {
        return communicate_group_id;
    }

    public List<FileInfo> getFile_info() {
        // When file_info is null, each call creates a new empty list that is not kept, so items
        // added to it are lost. A non-null list is returned directly.
        return file_info == null ? new ArrayList<FileInfo>() : file_info;
    }

    public String getGroup_id() {
        return TextUtils.isEmpty(group_id) ? "" : group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    /**
     * Raw int flags from the server; this class interprets neither is_allow_communicate nor
     * is_eject_communicate.
     */
    public int getIs_allow_communicate() {
        return is_allow_communicate;
    }

    public int getIs_eject_communicate() {
        return is_eject_communicate;
    }

    public int getLawyer_id() {
        return lawyer_id;
    }

    public String getLawyer_practicing_institution() {
        return TextUtils.isEmpty(lawyer_practicing_institution) ? "" : lawyer_practicing_institution;
    }

    public String getLawyer_professional_certificate_number() {
        return TextUtils.isEmpty(lawyer_professional_certificate_number) ? "" : lawyer_professional_certificate_number;
    }

    public List<String> getLawyer_service_fee_standard() {
        return lawyer_service_fee_standard == null ? new ArrayList<String>() : lawyer_service_fee_standard;
    }

    public String getLawyer_year() {
        return lawyer_year;
    }

    public String getLeaving_message() {
        return TextUtils.isEmpty(leaving_message) ? "" : leaving_message;
    }

    public String getMain_id() {
        return main_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    public String getOffer_amount() {
        // Falls back to "0", so a missing or empty offer amount still reads as a numeric string.
        return TextUtils.isEmpty(offer_amount) ? "0" : offer_amount;
    }

    public String getOffer_date() {
        return TextUtils.isEmpty(offer_date) ? "" : offer_date;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public List<String> getProfessional_label() {
        return professional_label == null ? new ArrayList<String>() : professional_label;
    }

    public String getReason_expression() {
        return TextUtils.isEmpty(reason_expression) ? "" : reason_expression;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Parses a fixed hex string into an ARGB int on every call. Status 1 and 2 each get their own
     * color, and any other value, including 0 when the key is missing, falls through to the last
     * branch. A new status has to be added here, in getStatusDes and in getStatusTxtColor
     * together, or the label and colors fall out of step.
     */
    public int getStatusBgColor() {
        if (status == 1) {
            return Color.parseColor("#E8F7FF");
        }
        if (status == 2) {
            return Color.parseColor("#FFF7E8");
        }

        //绿色
        return Color.parseColor("#E8FFEA");
    }

    /**
     * Uses the same branch order as getStatusBgColor: 1, then 2, then the default label. For
     * example, status 3 and status 0 both return the third text.
     */
    public String getStatusDes() {
        if (status == 1) {
            return "待选择律师";
        }
        if (status == 2) {
            return "与律师洽谈中";
        }
        return "律师代理中";
    }

    /**
     * Text color paired with getStatusBgColor for the same status; every value other than 1 and 2
     * shares the final color.
     */
    public int getStatusTxtColor() {
        if (status == 1) {
            return Color.parseColor("#3491FA");
        }
        if (status == 2) {
            return Color.parseColor("#FF7D00");
        }
        //绿色
        return Color.parseColor("#00B42A");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAl_case_num(String al_case_num) {
        this.al_case_num = al_case_num;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommunicate_group_id(String communicate_group_id) {
        this.communicate_group_id = communicate_group_id;
    }

    public void setFile_info(List<FileInfo> file_info) {
        this.file_info = file_info;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setIs_allow_communicate(int is_allow_communicate) {
        this.is_allow_communicate = is_allow_communicate;
    }

    public void setIs_eject_communicate(int is_eject_communicate) {
        this.is_eject_communicate = is_eject_communicate;
    }

    public void setLawyer_id(int lawyer_id) {
        this.lawyer_id = lawyer_id;
    }

    public void setLawyer_practicing_institution(String lawyer_practicing_institution) {
        this.lawyer_practicing_institution = lawyer_practicing_institution;
    }

    public void setLawyer_professional_certificate_number(String lawyer_professional_certificate_number) {
        this.lawyer_professional_certificate_number = lawyer_professional_certificate_number;
    }

    public void setLawyer_service_fee_standard(List<String> lawyer_service_fee_standard) {
        this.lawyer_service_fee_standard = lawyer_service_fee_standard;
    }

    public void setLawyer_year(String lawyer_year) {
        this.lawyer_year = lawyer_year;
    }

    public void setLeaving_message(String leaving_message) {
        this.leaving_message = leaving_message;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }

    public void setOffer_date(String offer_date) {
        this.offer_date = offer_date;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public void setProfessional_label(List<String> professional_label) {
        this.professional_label = professional_label;
    }

    public void setReason_expression(String reason_expression) {
        this.reason_expression = reason_expression;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class FileInfo implements Serializable {

        private String name;
        private String url;

        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public String getUrl() {
            // url must be non-null. Values starting with "http" pass through, and others are
            // appended to Constants.getCrmFilesBaseUrl(), the same base that the CaseDetailBean
            // file links use.
            return url.startsWith("http") ? url : Constants.getCrmFilesBaseUrl() + url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
