package com.tordevia.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A service product's detail page: picture, name, prices, service time, way and standard, and the
 * pages (urls) of its content, flow and guarantee.
 */
public class GoodsDetailBean implements Serializable {
    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("image")
    private String image;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("current_price")
    private String currentPrice;
    @SerializedName("original_price")
    private String originalPrice;
    @SerializedName("service_time")
    private String serviceTime;
    @SerializedName("service_way")
    private String serviceWay;
    @SerializedName("delivery_standards")
    private String deliveryStandards;
    @SerializedName("service_content")
    private String serviceContent;
    @SerializedName("service_flow")
    private String serviceFlow;
    @SerializedName("service_guarantee")
    private String serviceGuarantee;

    public String getGoodsId() {
        return goodsId;
    }

    public String getImage() {
        return image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getServiceWay() {
        return serviceWay;
    }

    public String getDeliveryStandards() {
        return deliveryStandards;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceFlow() {
        return serviceFlow;
    }

    public String getServiceGuarantee() {
        return serviceGuarantee;
    }
}
