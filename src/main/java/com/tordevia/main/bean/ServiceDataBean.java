/*
 * Models the find tab's server response as Gson-mapped beans. The top-level object carries three
 * lists, and each list element is a static nested bean read only through getters. Each
 * @SerializedName key ties a field to its snake_case JSON name. The fields name and image have no
 * annotation, so their Java names are the JSON keys. Every class is Serializable, so the whole
 * tree can travel in a Bundle or Intent extra.
 */
package com.tordevia.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Find tab payload: banners, hot services and service packages. A section the server leaves out
 * stays null, and the find tab then shows no row for it.
 */
public class ServiceDataBean implements Serializable {

    @SerializedName("carousel_list")
    private List<Carousel> carouselList;

    @SerializedName("hot_service_list")
    private List<HotService> hotServiceList;

    @SerializedName("package_sub_list")
    private List<Package> packageSubList;

    /**
     * Returns null when carousel_list is absent from the payload, so a caller must check before
     * iterating.
     */
    public List<Carousel> getCarouselList() {
        return carouselList;
    }

    public List<HotService> getHotServiceList() {
        return hotServiceList;
    }

    public List<Package> getPackageSubList() {
        return packageSubList;
    }

    /** A banner image; tapping it opens its goods. */
    public static class Carousel implements Serializable {
        private String image;
        @SerializedName("goods_id")
        private String goodsId;

        public String getImage() {
            return image;
        }

        public String getGoodsId() {
            return goodsId;
        }
    }

    /** A hot service: name, picture, price and how many were bought. */
    public static class HotService implements Serializable {
        private String name;
        private String image;
        /**
         * The price is kept as the server's text; nothing here parses it into a number.
         */
        @SerializedName("goods_price")
        private String goodsPrice;
        /**
         * Gson leaves a missing buy_quantity at 0, while the String fields stay null.
         */
        @SerializedName("buy_quantity")
        private int buyQuantity;
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("goods_type")
        private int goodsType;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getBuyQuantity() {
            return buyQuantity;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }
    }

    /** A service package: name, picture and price. */
    public static class Package implements Serializable {
        private String name;
        private String image;
        @SerializedName("goods_price")
        private String goodsPrice;
        @SerializedName("goods_id")
        private String goodsId;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }
    }
}
