/*
 * Describes one order's payment record as a Serializable object: order id, subject, payment time
 * and type, goods type and id, and paid amount.
 */
package com.tordevia.goods.invoice.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class NotInvoiceEntity implements Serializable {
    private String order_id;
    private String subject;
    private String pay_time;
    /**
     * pay_type, goods_type and goods_id are ints, so values that were never set read as 0.
     */
    private int pay_type;
    private int goods_type;
    private int goods_id;
    private BigDecimal pay_amount;

    public int getGoods_id() {
        return goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    /**
     * Reads a missing amount as BigDecimal.ZERO, so adding up the amounts of several entries never
     * meets a null; getSubject likewise turns null into "".
     */
    public BigDecimal getPay_amount() {
        return pay_amount==null?BigDecimal.ZERO:pay_amount;
    }

    public String getPay_time() {
        return pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getSubject() {
        return subject==null?"":subject;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_amount(BigDecimal pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
