/*
 * Plain mutable holder for invoice header, tax number, ID card, bank and contact fields. Every
 * field starts null and each getter returns the stored value unchanged, so callers must handle
 * null themselves. With no @SerializedName, reflection-based mapping sees these camelCase field
 * names, and @Keep stops shrinking from removing or renaming them.
 */
package com.tordevia.goods.invoice.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class InvoiceCommitBean {
    @Nullable
    private String bankAccount;
    @Nullable
    private String companyAddress;
    @Nullable
    private String email;
    @Nullable
    private String headerName;
    @Nullable
    private String id;
    @Nullable
    private String idCard;
    @Nullable
    private String invoiceTaxNumber;
    @Nullable
    private String openingBank;
    @Nullable
    private String phoneNumber;

    @Nullable
    public final String getBankAccount() {
        return this.bankAccount;
    }

    @Nullable
    public final String getCompanyAddress() {
        return this.companyAddress;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getHeaderName() {
        return this.headerName;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getIdCard() {
        return this.idCard;
    }

    @Nullable
    public final String getInvoiceTaxNumber() {
        return this.invoiceTaxNumber;
    }

    @Nullable
    public final String getOpeningBank() {
        return this.openingBank;
    }

    @Nullable
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setBankAccount(@Nullable String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public final void setCompanyAddress(@Nullable String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setHeaderName(@Nullable String headerName) {
        this.headerName = headerName;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setIdCard(@Nullable String idCard) {
        this.idCard = idCard;
    }

    public final void setInvoiceTaxNumber(@Nullable String invoiceTaxNumber) {
        this.invoiceTaxNumber = invoiceTaxNumber;
    }

    public final void setOpeningBank(@Nullable String openingBank) {
        this.openingBank = openingBank;
    }

    public final void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
