/*
 * Gives every coupon kind a mutable index that the list loader sets and the list's rows read.
 */
package com.tordevia.goods.coupon.bean;

import java.io.Serializable;

/**
 * What the three kinds of coupon of CouponListEntity have in common in the card-voucher list: the
 * position of a coupon within the run of its own kind (0 for the first, whose row shows the kind's
 * header), written by the list's loader before the coupons are wrapped in rows.
 */
public class CouponCommon implements Serializable {
    /**
     * transient keeps index out of Java serialization, so a deserialized coupon has index 0 until
     * the loader sets it again.
     */
    private transient int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
