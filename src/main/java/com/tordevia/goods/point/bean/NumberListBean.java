/*
 * Serializable item for one listed entry: id, name, icon path, integral cost, status, exchange
 * count, remaining quantity and string timestamps. String getters substitute an empty string for a
 * null or empty field, and getIconUrl turns the stored icon path into a full address;
 * NumberListEntity carries a list of these items.
 */
package com.tordevia.goods.point.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class NumberListBean implements Serializable {
    private String create_time;
    private String delete_time;
    private int exchange_times;
    private String icon;
    private int id;
    private int integral;
    private String name;
    private int status;
    private int surplus_quantity;
    private String update_time;

    public String getCreate_time() {
        // TextUtils.isEmpty covers null and zero length, so this getter and the other plain string
        // getters here return a non-null value; a null create_time reads back as an empty string.
        if (TextUtils.isEmpty(create_time)) {
            return "";
        }
        return create_time;
    }

    public String getDelete_time() {
        if (TextUtils.isEmpty(delete_time)) {
            return "";
        }
        return delete_time;
    }

    public int getExchange_times() {
        return exchange_times;
    }

    public String getIcon() {
        if (TextUtils.isEmpty(icon)) {
            return "";
        }
        return icon;
    }

    public String getIconUrl() {
        // Joins a fixed upload base address to the raw icon field rather than to getIcon, so a
        // null icon is appended as the text null and an empty one yields only the base; an icon of
        // a.png becomes the base followed by a.png.
        return "https://files.example/uploads/" + icon;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getSurplus_quantity() {
        return surplus_quantity;
    }

    public String getUpdate_time() {
        if (TextUtils.isEmpty(update_time)) {
            return "";
        }
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setExchange_times(int exchange_times) {
        this.exchange_times = exchange_times;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurplus_quantity(int surplus_quantity) {
        this.surplus_quantity = surplus_quantity;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
