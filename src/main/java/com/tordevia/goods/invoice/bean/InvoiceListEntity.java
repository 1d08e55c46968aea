/*
 * Holds the summary fields of one invoice list entry as a Serializable object: id, creation time,
 * billing name, rejection note and price.
 */
package com.tordevia.goods.invoice.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvoiceListEntity implements Serializable {
    private int id;
    private String create_time;
    private String billing_name;
    private String reject_info;
    private BigDecimal billing_price;

    public String getBilling_name() {
        return billing_name;
    }

    /**
     * Returns BigDecimal.ZERO instead of null, so sums and formatting over a list need no null
     * check; the String getters here return null as stored.
     */
    public BigDecimal getBilling_price() {
        return billing_price==null?BigDecimal.ZERO:billing_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }
    public String getReject_info() {return reject_info;}

    public void setBilling_name(String billing_name) {
        this.billing_name = billing_name;
    }

    public void setBilling_price(BigDecimal billing_price) {
        this.billing_price = billing_price;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReject_info(String reject_info) {this.reject_info = reject_info;}
}
