/*
 * Represents a contact or friend entry for a pinyin-indexed list: it extends BaseIndexPinyinBean
 * and supplies getTarget as the text handed to that base class. Besides profile fields it keeps
 * two local flags, isSelect and isRegister, that callers set. isEqual checks whether the same
 * phone already appears in a given list.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import com.tordevia.imcommon.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class UserSearchFriendEntity extends BaseIndexPinyinBean implements Serializable {

    /**
     * 置顶分类
     */
    public static final String INDEX_STRING_TOP = "↑";

    private String avatar;
    private String city;
    private String district;
    private String district_id;
    private int gender;
    /**
     * id and im_id are both strings, but getId returns "" for null or empty while getIm_id returns
     * the raw value.
     */
    private String id;
    private String im_id;
    private String kf_id;
    private String mailName;
    private String name;
    private String originId;
    private String phone;
    private String province;
    private int status;
    /**
     * isSelect and isRegister start false and change only through their setters.
     */
    private boolean isSelect;//是否选中
    private boolean isRegister;

    public String getAvatar() {
        if (TextUtils.isEmpty(avatar))return "";
        return avatar;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getDistrict_id() {
        if (TextUtils.isEmpty(district_id))return "";
        return district_id;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        if (TextUtils.isEmpty(id))return "";
        return id;
    }

    public String getIm_id() {
        return im_id;
    }

    public String getKf_id() {
        if (TextUtils.isEmpty(kf_id))return "";
        return kf_id;
    }

    public String getMailName() {
        return mailName;
    }

    public String getName() {
        if (TextUtils.isEmpty(name))return "";
        return name;
    }


    /**
     * Falls back to im_id when originId is null or empty. Entries that never got an originId
     * therefore return im_id's value, which may itself be null.
     */
    public String getOriginId() {
        if (TextUtils.isEmpty(originId))return im_id;
        return originId;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public int getStatus() {
        return status;
    }


    /**
     * Uses name when it has text; otherwise it passes id through String.valueOf, which for a null
     * id gives the four-letter text "null" rather than "". For example, name "" and id "42" gives
     * "42".
     */
    @Override
    public String getTarget() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }else{
            return String.valueOf(id);
        }
    }

    /**
     * Returns true on the first non-null item whose phone matches this entry's phone by
     * TextUtils.equals, which also counts two null phones as equal. Null items are skipped and an
     * empty list gives false. The list itself must not be null, since the for-each loop would
     * throw.
     */
    public boolean isEqual(List<UserSearchFriendEntity> list) {
        for (UserSearchFriendEntity item : list) {
            if (item == null)continue;
            if (TextUtils.equals(item.getPhone(), phone)) {
                return true;
            }
        }
        return false;
    }


    public boolean isRegister() {
        return isRegister;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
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

    public void setKf_id(String kf_id) {
        this.kf_id = kf_id;
    }

    public void setMailName(String mailName) {
        this.mailName = mailName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
