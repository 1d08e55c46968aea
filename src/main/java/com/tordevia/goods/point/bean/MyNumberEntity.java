/*
 * Serializable pair of integers, a coupon amount and a credit count, each with a getter and
 * setter; both read 0 until set.
 */
package com.tordevia.goods.point.bean;

import java.io.Serializable;

public class MyNumberEntity implements Serializable {
    private int coupon_amount;
    private int credit;

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public int getCredit() {
        return credit;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }
}
