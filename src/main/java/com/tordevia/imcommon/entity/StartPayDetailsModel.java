/*
 * Carries the details of a payment order, with field names matching JSON keys. Every text getter
 * returns "" for null or empty, and getTotal_amount converts the stored amount by dividing it by
 * 100. status is an int and stays 0 when absent.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class StartPayDetailsModel implements Serializable {
    private String create_time;
    private String legal_affairs_name;
    private String order_id;
    private String other_info;
    private String pay_time;
    private int status;
    private String subject;
    private BigDecimal total_amount;
    private String user_name;

    public String getCreate_time() {
        if (TextUtils.isEmpty(create_time))return "";
        return create_time;
    }

    public String getLegal_affairs_name() {
        if (TextUtils.isEmpty(legal_affairs_name))return "";
        return legal_affairs_name;
    }

    public String getOrder_id() {
        if (TextUtils.isEmpty(order_id))return "";
        return order_id;
    }

    public String getOther_info() {
        if (TextUtils.isEmpty(other_info))return "";
        return other_info;
    }

    public String getPay_time() {
        if (TextUtils.isEmpty(pay_time))return "";
        return pay_time;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        if (TextUtils.isEmpty(subject))return "";
        return subject;
    }

    /**
     * A null amount returns BigDecimal.ZERO rather than null. Otherwise the stored value is
     * divided by 100 with exact BigDecimal division, which always terminates for a divisor of 100;
     * for example 12345 gives 123.45.
     */
    public BigDecimal getTotal_amount() {
        if (total_amount == null){
            return BigDecimal.ZERO;
        }
        return total_amount.divide(new BigDecimal(100));
    }

    public String getUser_name() {
        if (TextUtils.isEmpty(user_name))return "";
        return user_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setLegal_affairs_name(String legal_affairs_name) {
        this.legal_affairs_name = legal_affairs_name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Stores the value as given, undivided. Passing the result of getTotal_amount back in makes
     * the next read divide by 100 again, so 123.45 would read as 1.2345.
     */
    public void setTotal_amount(BigDecimal total_amount) {
        this.total_amount = total_amount;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
