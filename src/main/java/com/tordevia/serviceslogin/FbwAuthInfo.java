/*
 * A serializable record of the signed-in account's auth details: plain fields with final getters
 * and setters, plus one derived value, getRealId. getRealId checks role first and returns im_id
 * when role is 3, and otherwise returns id with null or empty turned into an empty string, so
 * setRole, setId and setIm_id together decide its result. The @Nullable marks are compile-time
 * hints only; nothing here rejects null. With no serialVersionUID declared, Java computes one from
 * the class shape, so adding, removing or renaming fields stops older serialized copies from
 * loading.
 */
package com.tordevia.serviceslogin;

import android.text.TextUtils;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FbwAuthInfo implements Serializable {

    /**
     * String fields start null unless given an initializer, and agency_id is the only one that has
     * one.
     */
    @Nullable
    private String id;
    /**
     * getRealId returns this unchecked when role is 3, so the result can be null there.
     */
    @Nullable
    private String im_id;
    /**
     * Starts at 0, so a new instance takes the id branch of getRealId. 3 is the only role value
     * tested in this class.
     */
    private int role;
    @Nullable
    private String vip_title;
    private int vip_id;
    @Nullable
    private String vip_end_time;
    /**
     * Like every int field here, it reads 0 until set.
     */
    private int fbt_status;
    private int status;
    private int convert_remains;
    private int need_verification;
    private int user_class;
    private int password_status;
    /**
     * Starts as an empty string rather than null, though setAgency_id can still store null.
     */
    @Nullable
    private String agency_id="";
    @Nullable
    private String appid;
    @Nullable
    private String sign_info;
    @Nullable
    private String wxappid;
    @Nullable
    private String app_fbt_title;
    @Nullable
    private String app_group_button;
    @Nullable
    private String fw_id;
    @Nullable
    private String avatar;
    private int coupon_amount;
    private int credit;
    @Nullable
    private String email;
    @Nullable
    private String name;
    @Nullable
    private String phone;
    @Nullable
    private String vip_info;
    @Nullable
    private String vip_start_time;

    /**
     * Returns an empty string for a fresh instance, and null only after setAgency_id(null).
     */
    public final @Nullable String getAgency_id() {
        return agency_id;
    }

    public final @Nullable String getApp_fbt_title() {
        return app_fbt_title;
    }

    public final @Nullable String getApp_group_button() {
        return app_group_button;
    }

    public final @Nullable String getAppid() {
        return appid;
    }

    public final @Nullable String getAvatar() {
        return avatar;
    }

    public final int getConvert_remains() {
        return convert_remains;
    }

    public final int getCoupon_amount() {
        return coupon_amount;
    }

    public final int getCredit() {
        return credit;
    }

    public final @Nullable String getEmail() {
        return email;
    }

    public final int getFbt_status() {
        return fbt_status;
    }

    public final @Nullable String getFw_id() {
        return fw_id;
    }

    public final @Nullable String getId() {
        return id;
    }

    public final @Nullable String getIm_id() {
        return im_id;
    }

    public final @Nullable String getName() {
        return name;
    }

    public final int getNeed_verification() {
        return need_verification;
    }

    public final int getPassword_status() {
        return password_status;
    }

    public final @Nullable String getPhone() {
        return phone;
    }

    /**
     * Examples: role 3 with im_id "a1" gives "a1"; role 0 with id null or "" gives ""; role 0 with
     * id "42" gives "42". Only the role-3 branch can return null.
     */
    public final @Nullable String getRealId(){
        if(role==3){
            return im_id;
        }else{
            if(TextUtils.isEmpty(id)){
                return "";
            }else{
                return id;
            }
        }
    }

    public final int getRole() {
        return role;
    }

    public final @Nullable String getSign_info() {
        return sign_info;
    }

    
    public final int getStatus() {
        return status;
    }

    public final int getUser_class() {
        return user_class;
    }


    /**
     * Returned as stored; no date parsing happens in this class.
     */
    public final @Nullable String getVip_end_time() {
        return vip_end_time;
    }

    public final int getVip_id() {
        return vip_id;
    }

    public final @Nullable String getVip_info() {
        return vip_info;
    }

    public final @Nullable String getVip_start_time() {
        return vip_start_time;
    }

    public final @Nullable String getVip_title() {
        return vip_title;
    }

    public final @Nullable String getWxappid() {
        return wxappid;
    }

    /**
     * Overwrites the empty-string default, including with null.
     */
    public final void setAgency_id(@Nullable String agency_id) {
        this.agency_id = agency_id;
    }

    public final void setApp_fbt_title(@Nullable String app_fbt_title) {
        this.app_fbt_title = app_fbt_title;
    }

    public final void setApp_group_button(@Nullable String app_group_button) {
        this.app_group_button = app_group_button;
    }

    public final void setAppid(@Nullable String appid) {
        this.appid = appid;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    public final void setConvert_remains(int convert_remains) {
        this.convert_remains = convert_remains;
    }

    public final void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public final void setCredit(int credit) {
        this.credit = credit;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setFbt_status(int fbt_status) {
        this.fbt_status = fbt_status;
    }

    public final void setFw_id(@Nullable String fw_id) {
        this.fw_id = fw_id;
    }
    /**
     * Affects getRealId for every role except 3.
     */
    public final void setId(@Nullable String id) {
        this.id = id;
    }

    /**
     * Affects getRealId only while role is 3.
     */
    public final void setIm_id(@Nullable String im_id) {
        this.im_id = im_id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setNeed_verification(int need_verification) {
        this.need_verification = need_verification;
    }

    public final void setPassword_status(int password_status) {
        this.password_status = password_status;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    /**
     * Moving role to or from 3 switches which field getRealId returns.
     */
    public final void setRole(int role) {
        this.role = role;
    }

    public final void setSign_info(@Nullable String sign_info) {
        this.sign_info = sign_info;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUser_class(int user_class) {
        this.user_class = user_class;
    }

    public final void setVip_end_time(@Nullable String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public final void setVip_id(int vip_id) {
        this.vip_id = vip_id;
    }

    public final void setVip_info(@Nullable String vip_info) {
        this.vip_info = vip_info;
    }

    public final void setVip_start_time(@Nullable String vip_start_time) {
        this.vip_start_time = vip_start_time;
    }

    public final void setVip_title(@Nullable String vip_title) {
        this.vip_title = vip_title;
    }

    /**
     * A plain store with no validation, as with every setter here.
     */
    public final void setWxappid(@Nullable String wxappid) {
        this.wxappid = wxappid;
    }
}
