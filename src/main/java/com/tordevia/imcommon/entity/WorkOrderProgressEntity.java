/*
 * Carries a customer id and a list of chat ids for a work order's progress. getCustomer_id returns
 * "" for null or empty, while getChat_id returns the stored list itself, which may be null.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class WorkOrderProgressEntity implements Serializable {

    private List<String> chat_id;
    private String customer_id;

    public List<String> getChat_id() {
        return chat_id;
    }

    public String getCustomer_id() {
        if (TextUtils.isEmpty(customer_id))return "";
        return customer_id;
    }

    public void setChat_id(List<String> chat_id) {
        this.chat_id = chat_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

}
