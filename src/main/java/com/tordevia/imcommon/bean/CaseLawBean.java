/*
 * Describes one lawyer's offer on a case as read through Gson, where several JSON keys land on
 * differently named fields: communicate_status on status, lawyer_year on quality, avatar on
 * lawIcon, nickname on lawName and al_case_num on total. Most getters return values unchanged.
 * getLawName turns null or empty into "", and getLawIcon builds a full image address from a
 * relative avatar path.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaseLawBean implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("lawyer_id")
    private String lawyer_id;
    @SerializedName("group_id")
    private String group_id;
    @SerializedName("group_name")
    private String group_name;
    @SerializedName("offer_amount")
    private String offer_amount;
    @SerializedName("create_time")
    private String create_time;
    /**
     * The field name differs from the JSON key, so getStatus returns the communicate_status value.
     */
    @SerializedName("communicate_status")
    private int status;
    /**
     * Holds the lawyer_year value as an int, despite the field being named quality.
     */
    @SerializedName("lawyer_year")
    private int quality;
    @SerializedName("avatar")
    private String lawIcon;
    @SerializedName("nickname")
    private String lawName;
    @SerializedName("lawyer_practicing_institution")
    private String lawyer_practicing_institution;
    /**
     * Holds the al_case_num value; getTotal returns it unchanged, and it is 0 when the key is
     * absent.
     */
    @SerializedName("al_case_num")
    private int total;

    public String getCreate_time() {
        return create_time;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getId() {
        return id;
    }

    public String getLawIcon() {
        // Returns null if avatar is null; a relative path gets the fixed uploads
        // prefix, not the CRM base used for files.
        if (lawIcon == null) {
            return null;
        }
        // For example, an avatar already starting with "http" is returned as is, while "img/a.png"
        // gets the uploads prefix put in front of it.
        return lawIcon.startsWith("http") ? lawIcon : "https://files.example/uploads/" + lawIcon;
    }

    public String getLawName() {
        return TextUtils.isEmpty(lawName) ? "" : lawName;
    }

    public String getLawyer_id() {
        return lawyer_id;
    }

    public String getLawyer_practicing_institution() {
        return lawyer_practicing_institution;
    }

    /**
     * There is no fallback here, unlike CaseLawDetailBean.getOffer_amount which yields "0", so a
     * missing amount comes back as null.
     */
    public String getOffer_amount() {
        return offer_amount;
    }

    public int getQuality() {
        return quality;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public void setLawIcon(String lawIcon) {
        this.lawIcon = lawIcon;
    }

    public void setLawName(String lawName) {
        this.lawName = lawName;
    }

    public void setLawyer_id(String lawyer_id) {
        this.lawyer_id = lawyer_id;
    }

    public void setLawyer_practicing_institution(String lawyer_practicing_institution) {
        this.lawyer_practicing_institution = lawyer_practicing_institution;
    }

    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
