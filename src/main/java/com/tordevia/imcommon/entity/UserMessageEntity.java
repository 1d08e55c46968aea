/*
 * Holds a user's profile as plain fields: contact details, region ids and names, company data, VIP
 * details, credit and usage counters. Getters fall into two groups that callers must tell apart.
 * Some never return null, replacing null with "" either by a null check or by TextUtils.isEmpty,
 * which give the same result since an empty value is already "". The rest return the raw field,
 * which may be null, and setters store values unchanged.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class UserMessageEntity implements Serializable {

    /**
     * address, agency_id and agency_name have raw getters, so they can come back null.
     */
    private String address;
    private String agency_id;
    private String agency_name;
    /**
     * avatar, birth_date, the region ids and names, email, enterprise_circle_autograph, fw_id and
     * name have getters that never return null.
     */
    private String avatar;
    private String birth_date;
    private String city_id;
    private String city_name;
    /**
     * company_name, company_tax, create_time and establish_time are returned raw and may be null.
     */
    private String company_name;
    private String company_tax;
    private String create_time;
    /**
     * credit, gender, total_consume, user_class, video_chat_times and video_times are ints, so a
     * missing key leaves them at 0. That 0 cannot be told apart from an absent value.
     */
    private int credit;
    private String district_id;
    private String district_name;
    private String email;
    private String enterprise_circle_autograph;//企业圈签名
    private String establish_time;
    private String fw_id;
    private int gender;
    /**
     * last_login_time, note, other_info and phone are returned raw and may be null.
     */
    private String last_login_time;
    private String name;
    private String note;
    private String other_info;
    private String phone;
    private String province_id;
    private String province_name;
    private int total_consume;
    /**
     * upper_agency, vip_end_time and vip_name are returned raw as well.
     */
    private String upper_agency;
    private int user_class;
    /**
     * video_chat_times and video_times are separate counters with their own getters and setters;
     * updating one leaves the other unchanged.
     */
    private int video_chat_times;
    private int video_times;//视频通话次数
    private String vip_end_time;
    private String vip_name;

    public String getAddress() {
        return address;
    }

    public String getAgency_id() {
        return agency_id;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public String getAvatar() {
        // Null becomes "", so checking isEmpty on the result covers both a missing and an empty
        // avatar.
        return avatar == null ? "" : avatar;
    }

    public String getBirth_date() {
        // TextUtils.isEmpty covers both null and "". For "" the method returns "" either way, so
        // it behaves the same as the null checks in neighbouring getters.
        if (TextUtils.isEmpty(birth_date)) return "";
        return birth_date;
    }

    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public String getCity_name() {
        return city_name == null ? "" : city_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_tax() {
        return company_tax;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * credit is returned as stored with no range check, so negative values pass through.
     */
    public int getCredit() {
        return credit;
    }

    public String getDistrict_id() {
        return district_id == null ? "" : district_id;
    }

    public String getDistrict_name() {
        return district_name == null ? "" : district_name;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getEnterprise_circle_autograph() {
        // Same handling as getBirth_date: null or empty text gives "".
        if (TextUtils.isEmpty(enterprise_circle_autograph)) return "";
        return enterprise_circle_autograph;
    }

    public String getEstablish_time() {
        return establish_time;
    }

    public String getFw_id() {
        return fw_id == null ? "" : fw_id;
    }

    public int getGender() {
        return gender;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNote() {
        return note;
    }

    public String getOther_info() {
        return other_info;
    }

    /**
     * phone may be null here, unlike the region getters, so callers comparing phones should use a
     * null-safe comparison.
     */
    public String getPhone() {
        return phone;
    }

    public String getProvince_id() {
        return province_id == null ? "" : province_id;
    }

    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }

    public int getTotal_consume() {
        return total_consume;
    }

    public String getUpper_agency() {
        return upper_agency;
    }

    public int getUser_class() {
        return user_class;
    }

    public int getVideo_chat_times() {
        return video_chat_times;
    }

    public int getVideo_times() {
        return video_times;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public String getVip_name() {
        return vip_name;
    }

    /**
     * Each setter stores its argument as given, so a null set here reads back as "" or as null
     * depending on which getter reads it.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgency_id(String agency_id) {
        this.agency_id = agency_id;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_tax(String company_tax) {
        this.company_tax = company_tax;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnterprise_circle_autograph(String enterprise_circle_autograph) {
        this.enterprise_circle_autograph = enterprise_circle_autograph;
    }

    public void setEstablish_time(String establish_time) {
        this.establish_time = establish_time;
    }

    public void setFw_id(String fw_id) {
        this.fw_id = fw_id;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setTotal_consume(int total_consume) {
        this.total_consume = total_consume;
    }

    public void setUpper_agency(String upper_agency) {
        this.upper_agency = upper_agency;
    }

    public void setUser_class(int user_class) {
        this.user_class = user_class;
    }

    public void setVideo_chat_times(int video_chat_times) {
        this.video_chat_times = video_chat_times;
    }

    public void setVideo_times(int video_times) {
        this.video_times = video_times;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }
}
