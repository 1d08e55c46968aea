/*
 * Models a coupon-list response read by Gson, where each SerializedName maps a snake_case JSON key
 * onto a camelCase field. The entity holds three separate lists, one for each coupon kind, and
 * each kind extends CouponCommon. Each kind reshapes its raw values for display in its getters.
 * The time getters keep only the text before the first space and wrap it in a valid-until
 * template, and the Coupon money getters scale stored amounts down by 100.
 */
package com.tordevia.goods.coupon.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CouponListEntity implements Serializable {
    @SerializedName("contract_coupon")
    private List<ContractCoupon> contractCoupon;

    @SerializedName("coupon")
    private List<Coupon> coupon;

    @SerializedName("single_coupon")
    private List<SingleCoupon> singleCoupon;

    /**
     * Coupon kind whose validity is either long-term (effectiveType 1) or ends at effectiveTime.
     */
    public static class ContractCoupon extends CouponCommon implements Serializable{
        @SerializedName("effective_time")
        private String effectiveTime;

        @SerializedName("effective_type")
        private int effectiveType;

        @SerializedName("id")
        private String id;

        @SerializedName("illustrate")
        private String illustrate;

        @SerializedName("name")
        private String name;

        /**
         * The checks run in order. An effectiveType of 1 wins even when effectiveTime is set, and
         * returns the fixed long-term label. Otherwise a null or empty time gives "", and any
         * other time is cut at its first space. For example, "A B" becomes "A" inside the
         * valid-until template, and a value with no space is used whole.
         */
        public String getEffectiveTime() {
            if (effectiveType==1){
                return "长期有效";
            }

            if (TextUtils.isEmpty(effectiveTime)){
                return "";
            }

            String time="";
            // indexOf finds only the first space, so when the value has several spaces, everything
            // from the first one onward is dropped.
            if (effectiveTime.contains(" ")){
                time = effectiveTime.substring(0,effectiveTime.indexOf(" "));
            }else {
                time = effectiveTime;
            }

            return  String.format("有效期至%s", time);
        }

        public int getEffectiveType() {
            return effectiveType;
        }

        public String getId() {
            return id;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public String getName() {
            return name;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setEffectiveType(int effectiveType) {
            this.effectiveType = effectiveType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Coupon kind with a face value, a minimum spend and an end time, and no long-term case.
     */
    public static class Coupon extends CouponCommon implements Serializable{

        @SerializedName("end_time")
        private String endTime;

        @SerializedName("id")
        private String id;

        @SerializedName("illustrate")
        private String illustrate;

        @SerializedName("name")
        private String name;

        @SerializedName("price")
        private BigDecimal price;

        @SerializedName("status")
        private int status;

        @SerializedName("threshold_price")
        private BigDecimal thresholdPrice;

        @SerializedName("type")
        private int type;

        /**
         * Trims the same way as ContractCoupon.getEffectiveTime but has no effective-type check,
         * so an empty endTime gives "" and never the long-term label.
         */
        public String getEndTime() {
            if (TextUtils.isEmpty(endTime)){
                return "";
            }

            String time="";
            if (endTime.contains(" ")){
                time= endTime.substring(0,endTime.indexOf(" "));
            }else {
                time = endTime;
            }

            return  String.format("有效期至%s", time);
        }

        public String getId() {
            return id;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public String getName() {
            return name;
        }

        /**
         * Divides the stored amount by 100, so a JSON price of 500 reads as 5, and a null price
         * reads as zero. A division by 100 always ends in a finite decimal, so calling divide
         * without a scale or rounding mode cannot throw here.
         */
        public BigDecimal getPrice() {
            if (price==null){
                return BigDecimal.ZERO;
            }
            return price.divide(new BigDecimal(100));
        }

        public int getStatus() {
            return status;
        }

        /**
         * Scaled the same way as getPrice: a threshold of 10000 reads as 100, and a missing
         * threshold reads as zero.
         */
        public BigDecimal getThresholdPrice() {
            if (thresholdPrice==null){
                return BigDecimal.ZERO;
            }
            return thresholdPrice.divide(new BigDecimal(100));
        }

        public int getType() {
            return type;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThresholdPrice(BigDecimal thresholdPrice) {
            this.thresholdPrice = thresholdPrice;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Coupon kind laid out like ContractCoupon, but with a give status and a service reminder in
     * place of the description.
     */
    public static class SingleCoupon extends CouponCommon implements Serializable{

        @SerializedName("effective_time")
        private String effectiveTime;

        @SerializedName("effective_type")
        private int effectiveType;

        @SerializedName("give_status")
        private int giveStatus;

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("service_reminder")
        private String serviceReminder;

        /**
         * Follows the same rules as ContractCoupon.getEffectiveTime: type 1 returns the long-term
         * label before the time is looked at.
         */
        public String getEffectiveTime() {
            if (effectiveType==1){
                return "长期有效";
            }

            if (TextUtils.isEmpty(effectiveTime)){
                return "";
            }

            String time="";
            if (effectiveTime.contains(" ")){
                time =effectiveTime.substring(0,effectiveTime.indexOf(" "));
            }else {
                time = effectiveTime;
            }

            return  String.format("有效期至%s", time);
        }

        public int getEffectiveType() {
            return effectiveType;
        }

        public int getGiveStatus() {
            return giveStatus;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getServiceReminder() {
            return serviceReminder;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setEffectiveType(int effectiveType) {
            this.effectiveType = effectiveType;
        }

        public void setGiveStatus(int giveStatus) {
            this.giveStatus = giveStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setServiceReminder(String serviceReminder) {
            this.serviceReminder = serviceReminder;
        }
    }



    /**
     * Returns the stored list itself, or null when the JSON had no such key, so changes the caller
     * makes to it are seen by this entity.
     */
    public List<ContractCoupon> getContractCoupon() {
        return contractCoupon;
    }

    public List<Coupon> getCoupon() {
        return coupon;
    }

    public List<SingleCoupon> getSingleCoupon() {
        return singleCoupon;
    }

    public void setContractCoupon(List<ContractCoupon> contractCoupon) {
        this.contractCoupon = contractCoupon;
    }

    public void setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
    }

    public void setSingleCoupon(List<SingleCoupon> singleCoupon) {
        this.singleCoupon = singleCoupon;
    }


}
