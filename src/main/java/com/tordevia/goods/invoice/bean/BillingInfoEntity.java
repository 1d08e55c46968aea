/*
 * Holds billing details as strings; because it is Serializable, it can be put whole into an Intent
 * extra or Bundle. The getters for the billing_ fields turn null into an empty string, so callers
 * can show or join the values without null checks. getBillingMoney returns the stored value as it
 * is.
 */
package com.tordevia.goods.invoice.bean;

import java.io.Serializable;

public class BillingInfoEntity implements Serializable {

   private String billingMoney;;
   private String billing_name;
   private String billing_phone;
   private String billing_email;
   private String billing_company_tax;
   private String billing_address;
   private String billing_open_bank;
   private String billing_bank_account;
   private String billing_type;

   /**
    * Unlike the other getters, this returns null when no amount was set, so callers must check for
    * null before parsing or showing it.
    */
   public String getBillingMoney() {
       return billingMoney;
   }

   public String getBilling_address() {
       // Example: after setBilling_address(null) this returns "", not null.
       return billing_address==null?"":billing_address;
   }

   public String getBilling_bank_account() {
       return billing_bank_account==null?"":billing_bank_account;
   }

   public String getBilling_company_tax() {
       return billing_company_tax==null?"":billing_company_tax;
   }

   public String getBilling_email() {
       return billing_email==null?"":billing_email;
   }

   public String getBilling_name() {
       return billing_name==null?"":billing_name;
   }

   public String getBilling_open_bank() {
       return billing_open_bank==null?"":billing_open_bank;
   }

   public String getBilling_phone() {
       return billing_phone==null?"":billing_phone;
   }

   public String getBilling_type() {
       return billing_type==null?"":billing_type;
   }

   public void setBillingMoney(String billingMoney) {
       this.billingMoney = billingMoney;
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

   public void setBilling_type(String billing_type) {
       this.billing_type = billing_type;
   }

}
