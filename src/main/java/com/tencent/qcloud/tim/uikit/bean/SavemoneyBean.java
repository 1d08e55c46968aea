/*
 * Serializable pair of a count and a money value held as a String. A new instance has count 0 and
 * save_money null, and WorkOrderProgressDataEntity hands out such an instance as its fallback.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;

public class SavemoneyBean implements Serializable {
    private int count;
    private String save_money;

    public int getCount() {
        return count;
    }

    public String getSave_money() {
        return save_money;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSave_money(String save_money) {
        this.save_money = save_money;
    }
}
