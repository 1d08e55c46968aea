/*
 * Holds one invoice record's fields and exposes them to data binding as a BaseObservable. Only
 * email is @Bindable, and setEmail is the only setter that calls notifyPropertyChanged. A bound
 * layout therefore refreshes after setEmail, while values changed through the other setters reach
 * the views only when the whole object is bound again. getStateText turns the nullable status code
 * into a label that a layout can bind to directly.
 */
package com.tordevia.goods.invoice.bean;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class InvoiceDetail extends BaseObservable {
    @Nullable
    private String amount;
    @Nullable
    private String bank_account;
    @Nullable
    private String company_address;
    @Nullable
    private String create_time;
    @Nullable
    @Bindable
    private String email;
    @Nullable
    private String header_name;
    @Nullable
    private String id;
    @Nullable
    private String id_card;
    @Nullable
    private String invoice_tax_number;
    @Nullable
    private String opening_bank;
    @Nullable
    private String order_ids;
    @Nullable
    private String order_num;
    @Nullable
    private String phone_number;
    @Nullable
    private String remark;
    /**
     * Boxed, so an absent status stays null; getStateText returns an empty string in that case.
     */
    @Nullable
    private Integer status;
    @Nullable
    private Integer type;
    @Nullable
    private String user_id;

    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getBank_account() {
        return this.bank_account;
    }

    @Nullable
    public final String getCompany_address() {
        return this.company_address;
    }

    @Nullable
    public final String getCreate_time() {
        return this.create_time;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getHeader_name() {
        return this.header_name;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getId_card() {
        return this.id_card;
    }

    @Nullable
    public final String getInvoice_tax_number() {
        return this.invoice_tax_number;
    }

    @Nullable
    public final String getOpening_bank() {
        return this.opening_bank;
    }

    @Nullable
    public final String getOrder_ids() {
        return this.order_ids;
    }

    @Nullable
    public final String getOrder_num() {
        return this.order_num;
    }

    @Nullable
    public final String getPhone_number() {
        return this.phone_number;
    }

    @Nullable
    public final String getRemark() {
        return this.remark;
    }

    /**
     * Maps codes 1 to 5 to fixed Chinese labels and returns "" for null or any other code. In
     * order, the labels mean invoicing in progress, re-invoicing in progress, invoiced, invoicing
     * failed and invoice voided. The null check must come first, because status == 1 unboxes the
     * Integer and would throw on null. Example: status 3 gives 已开票, and status 0 or 6 gives "".
     */
    @NotNull
    public final String getStateText() {
        Integer status = this.status;
        if (status == null) {
            return "";
        }
        if (status == 1) {
            return "开票中";
        }
        if (status == 2) {
            return "重新开票中";
        }
        if (status == 3) {
            return "已开票";
        }
        if (status == 4) {
            return "开票失败";
        }
        if (status == 5) {
            return "发票作废";
        }
        return "";
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final String getUser_id() {
        return this.user_id;
    }

    public final void setAmount(@Nullable String amount) {
        this.amount = amount;
    }

    public final void setBank_account(@Nullable String bank_account) {
        this.bank_account = bank_account;
    }

    public final void setCompany_address(@Nullable String company_address) {
        this.company_address = company_address;
    }

    public final void setCreate_time(@Nullable String create_time) {
        this.create_time = create_time;
    }

    /**
     * Stores the value and then notifies observers under BR.email, so views bound to email update.
     * There is no equality check, so setting the same value again still sends a notification.
     */
    public final void setEmail(@Nullable String value) {
        this.email = value;
        notifyPropertyChanged(BR.email);
    }

    public final void setHeader_name(@Nullable String header_name) {
        this.header_name = header_name;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setId_card(@Nullable String id_card) {
        this.id_card = id_card;
    }

    public final void setInvoice_tax_number(@Nullable String invoice_tax_number) {
        this.invoice_tax_number = invoice_tax_number;
    }

    public final void setOpening_bank(@Nullable String opening_bank) {
        this.opening_bank = opening_bank;
    }

    public final void setOrder_ids(@Nullable String order_ids) {
        this.order_ids = order_ids;
    }

    public final void setOrder_num(@Nullable String order_num) {
        this.order_num = order_num;
    }

    public final void setPhone_number(@Nullable String phone_number) {
        this.phone_number = phone_number;
    }

    public final void setRemark(@Nullable String remark) {
        this.remark = remark;
    }

    /**
     * Sends no notification, so a view bound to getStateText keeps the old label until the binding
     * is evaluated again.
     */
    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setUser_id(@Nullable String user_id) {
        this.user_id = user_id;
    }
}
