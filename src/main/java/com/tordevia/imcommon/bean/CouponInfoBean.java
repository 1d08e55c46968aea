/*
 * Holds a coupon's id, price, threshold_price and an int type. Both amounts are kept as strings,
 * so a caller must parse them before doing arithmetic or comparisons. The type codes are not
 * interpreted in this class.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;

public class CouponInfoBean implements Serializable {

    private String id;
    private String price;
    private String threshold_price;
    private int type;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getThreshold_price() {
        return threshold_price;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setThreshold_price(String threshold_price) {
        this.threshold_price = threshold_price;
    }

    public void setType(int type) {
        this.type = type;
    }
}
