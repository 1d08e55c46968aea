/*
 * Carries one invoice's billing details, status, rejection note and file URL as a Serializable
 * object, with billing_price held as a BigDecimal. Some getters replace null with a default: an
 * empty string for address, bank, account, phone and type, and BigDecimal.ZERO for the price.
 * Others, such as name, email and tax, return null as stored, so display code must check them.
 * formatMoney builds a two-decimal amount from billing_price.
 */
package com.tordevia.goods.invoice.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class InvoiceDetailsEntity implements Serializable {
    private String create_time;
    /**
     * id, status and user_id are ints, so values that were never set read as 0.
     */
    private int id;
    private String invoice_url;
    private String order_id;
    private String reject_info;
    private int status;
    private int user_id;

    private String billing_name;
    private String billing_phone;
    private String billing_email;
    private String billing_company_tax;
    private String billing_address;
    private String billing_open_bank;
    private String billing_bank_account;
    private String billing_type;
    /**
     * Raw amount that formatMoney divides by 100; getBilling_price reads null as zero.
     */
    private BigDecimal billing_price;

    /**
     * Divides the price by 100 and formats the result with the pattern 0.00, which rounds to two
     * places in DecimalFormat's default half-even mode. It then parses that text back into a
     * BigDecimal with scale 2. Example: 12345 gives 123.45, 5 gives 0.05, 12345.6 gives 123.46,
     * and a null price gives 0.00. Dividing by 100 always gives a terminating decimal, so the
     * divide without a MathContext does not throw.
     */
    public BigDecimal formatMoney(){
        return new BigDecimal(new DecimalFormat("0.00").format(getBilling_price().divide(new BigDecimal(100))));
    }

    public String getBilling_address() {
        return billing_address==null?"":billing_address;
    }

    public String getBilling_bank_account() {
        return billing_bank_account==null?"":billing_bank_account;
    }

    public String getBilling_company_tax() {
        return billing_company_tax;
    }

    public String getBilling_email() {
        return billing_email;
    }

    public String getBilling_name() {
        return billing_name;
    }

    public String getBilling_open_bank() {
        return billing_open_bank==null?"":billing_open_bank;
    }

    public String getBilling_phone() {
        return billing_phone==null?"":billing_phone;
    }

    public BigDecimal getBilling_price() {
        return billing_price==null?BigDecimal.ZERO:billing_price;
    }

    public String getBilling_type() {
        return billing_type==null?"":billing_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getInvoice_url() {
        return invoice_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getReject_info() {
        return reject_info;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBilling_address(String billing_address) {
        this.billing_address = billing_address;
    }

    public void setBilling_bank_account(String billing_bank_account) {
        this.billing_bank_account = billing_bank_account;
    }

    public void setBilling_company_tax(String billing_company_tax) {
        this.billing_company_tax = billing_company_tax;
    }

    public void setBilling_email(String billing_email) {
        this.billing_email = billing_email;
    }

    public void setBilling_name(String billing_name) {
        this.billing_name = billing_name;
    }

    public void setBilling_open_bank(String billing_open_bank) {
        this.billing_open_bank = billing_open_bank;
    }

    public void setBilling_phone(String billing_phone) {
        this.billing_phone = billing_phone;
    }

    public void setBilling_price(BigDecimal billing_price) {
        this.billing_price = billing_price;
    }

    public void setBilling_type(String billing_type) {
        this.billing_type = billing_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvoice_url(String invoice_url) {
        this.invoice_url = invoice_url;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setReject_info(String reject_info) {
        this.reject_info = reject_info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
