/*
 * Groups the data of a set-meal screen: a coupon, the user's VIP info, a list of meal options and
 * several int status flags. Field names match the JSON keys directly because no SerializedName
 * annotations are used. Under field-name-based parsing, renaming a field changes which key fills
 * it.
 */
package com.tordevia.imcommon.entity;

import com.tordevia.imcommon.bean.CouponInfoBean;
import com.tordevia.imcommon.bean.SetMealBean;
import com.tordevia.imcommon.bean.UserVipInfoBean;

import java.io.Serializable;
import java.util.List;

public class SetMealEntity implements Serializable {
    private CouponInfoBean coupon_info;
    /**
     * The status ints and num default to 0 when their keys are absent.
     */
    private int electronic_signature_status;
    private int num;
    private int renew_status;
    private UserVipInfoBean user_vip_info;
    private int video_chat_status;
    /**
     * getVip_info returns the stored list itself, not a copy, so changes a caller makes to it show
     * up in this object. It is null when no list was set.
     */
    private List<SetMealBean> vip_info;

    public CouponInfoBean getCoupon_info() {
        return coupon_info;
    }

    public int getElectronic_signature_status() {
        return electronic_signature_status;
    }

    public int getNum() {
        return num;
    }

    public int getRenew_status() {
        return renew_status;
    }

    public UserVipInfoBean getUser_vip_info() {
        return user_vip_info;
    }

    public int getVideo_chat_status() {
        return video_chat_status;
    }

    public List<SetMealBean> getVip_info() {
        return vip_info;
    }

    public void setCoupon_info(CouponInfoBean coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setElectronic_signature_status(int electronic_signature_status) {
        this.electronic_signature_status = electronic_signature_status;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRenew_status(int renew_status) {
        this.renew_status = renew_status;
    }

    public void setUser_vip_info(UserVipInfoBean user_vip_info) {
        this.user_vip_info = user_vip_info;
    }

    public void setVideo_chat_status(int video_chat_status) {
        this.video_chat_status = video_chat_status;
    }

    public void setVip_info(List<SetMealBean> vip_info) {
        this.vip_info = vip_info;
    }
}
