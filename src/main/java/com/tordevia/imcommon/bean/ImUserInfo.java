/*
 * Holds a user's profile (avatar, region ids and names, gender, ids, name, phone). Several getters
 * return "" instead of null, so callers can use those values without null checks. Two ids live
 * here: getId returns im_id while getOriginId returns id. Because setId writes id, a value set
 * with setId comes back from getOriginId, not from getId.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ImUserInfo implements Serializable {
    private String avatar;
    private String city_id;
    private String city_name;
    private String district_id;
    private String district_name;
    private String fw_id;
    private int gender;
    private String id;
    private String im_id;
    private String name;
    private String phone;
    private String province_id;
    private String province_name;

    /**
     * TextUtils.isEmpty is true for both null and "", so this returns "" in either case and the
     * stored text otherwise.
     */
    public String getAvatar() {
        if (TextUtils.isEmpty(avatar))
            return "";
        return avatar;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    /**
     * Only null is replaced here; an empty fw_id is returned as it is, which gives the same ""
     * either way.
     */
    public String getFw_id() {
        if (fw_id == null)
            return "";
        return fw_id;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Reads im_id, not id, and turns null into "". Otherwise it matches getIm_id, which can return
     * null.
     */
    public String getId() {
        if (im_id == null)
            return "";
        return im_id;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    /**
     * Returns the id field, giving "" when it is null or empty.
     */
    public String getOriginId() {
        if (TextUtils.isEmpty(id))
            return "";
        return id;
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone))
            return "";
        return phone;
    }

    /**
     * The province, city and district getters pass their values through untouched and may return
     * null.
     */
    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setFw_id(String fw_id) {
        this.fw_id = fw_id;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public void setName(String name) {
        this.name = name;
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
}
