/*
 * Serializable wrapper around a single integer sign flag with one getter and setter.
 */
package com.tordevia.goods.point.bean;

import java.io.Serializable;

public class IsSignEntity implements Serializable {
    private int is_sign;

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }
}
