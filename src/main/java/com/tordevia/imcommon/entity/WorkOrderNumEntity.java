/*
 * Holds two display values as text. The fields are public, so code can read or write them directly
 * and bypass the getters, which turn null or empty into "". Unlike its neighbours, the class is
 * not Serializable.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

public class WorkOrderNumEntity {
    public String firstValue;
    public String secondValue;

    public String getFirstValue() {
        if (TextUtils.isEmpty(firstValue))return "";
        return firstValue;
    }

    public String getSecondValue() {
        if (TextUtils.isEmpty(secondValue))return "";
        return secondValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }
}
