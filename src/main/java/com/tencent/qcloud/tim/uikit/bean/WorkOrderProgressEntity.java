/*
 * Serializable pair of a customer id and a list of chat ids. getCustomer_id returns "" for null or
 * empty, while getChat_id may return null.
 */
package com.tencent.qcloud.tim.uikit.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class WorkOrderProgressEntity implements Serializable {
    /**
     * customer_id : CUST0001A
     * chat_id : ["user_a","user_b"]
     */

    private String customer_id;
    /**
     * Stored and returned by reference, without copying.
     */
    private List<String> chat_id;

    public List<String> getChat_id() {
        return chat_id;
    }

    public String getCustomer_id() {
        if (TextUtils.isEmpty(customer_id)){
            return "";
        }
        return customer_id;
    }

    public void setChat_id(List<String> chat_id) {
        this.chat_id = chat_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
