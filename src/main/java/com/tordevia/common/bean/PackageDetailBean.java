/*
 * Holds a package's details parsed from JSON, together with its list of priced options. Each
 * option also carries a local selection flag that is not part of the annotated mapping. The outer
 * getters return fields as parsed, except getPriceList, which turns null into an empty list.
 * Prices stay strings throughout.
 */
package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PackageDetailBean implements Serializable {
    @SerializedName("package_id")
    private String packageId;
    @SerializedName("equity_image")
    private String equityImage;
    @SerializedName("sub_name")
    private String subName;
    @SerializedName("name")
    private String name;
    @SerializedName("expire_time")
    private String expireTime;
    @SerializedName("price_list")
    private List<PackageBean> priceList;

    /**
     * One priced option. currentPrice and originalPrice are strings with no parsing or comparison
     * here.
     */
    public static class PackageBean implements Serializable {
        @SerializedName("original_price")
        private String originalPrice;
        @SerializedName("image")
        private String image;
        @SerializedName("name")
        private String name;
        @SerializedName("service_content")
        private String serviceContent;
        @SerializedName("current_price")
        private String currentPrice;
        @SerializedName("id")
        private String id;

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        /**
         * Not annotated, so it maps only to a JSON key named isSelected if one is present;
         * otherwise it starts false and changes only through setSelected. Because the class is
         * Serializable and the field is not transient, the flag travels with the object through
         * Java serialization.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setSelected(boolean selected) {
            // Nothing here clears the flag on other options, so keeping a single selection across
            // priceList is left to the caller.
            isSelected = selected;
        }

        public void setServiceContent(String serviceContent) {
            this.serviceContent = serviceContent;
        }
    }

    public String getEquityImage() {
        return equityImage;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getName() {
        return name;
    }

    public String getPackageId() {
        return packageId;
    }

    public List<PackageBean> getPriceList() {
        // A null list gives a new empty ArrayList each call, so items added to it are lost.
        // setPriceList is the way to store a list.
        return priceList == null ? new ArrayList<>() : priceList;
    }

    public String getSubName() {
        return subName;
    }

    public void setEquityImage(String equityImage) {
        this.equityImage = equityImage;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPriceList(List<PackageBean> priceList) {
        this.priceList = priceList;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
