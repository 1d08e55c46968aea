/*
 * Gson-mapped order holding goods, amount, pay and expiry times, a numeric status, a package id
 * and an optional EvaluateInfo. The amount and the times are kept as strings, exactly as received.
 * getStatusDes turns the status into a Chinese label, and isShowEnterGroup decides from the
 * package id alone. EvaluateInfo is also carried by OrderEvalEvent.
 */
package com.tordevia.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyOrderBean implements Serializable {


    /**
     * Null when the order has no evaluation entry in the JSON.
     */
    @SerializedName("evaluate_info")
    private EvaluateInfo evaluateInfo;

    @SerializedName("expire_time")
    private String expireTime;

    @SerializedName("goods_id")
    private String goodsId;

    @SerializedName("goods_image")
    private String goodsImage;

    @SerializedName("goods_name")
    private String goodsName;

    @SerializedName("goods_num")
    private int goodsNum;

    /**
     * Kept as a String, so callers format or parse it themselves.
     */
    @SerializedName("order_amount")
    private String orderAmount;

    @SerializedName("order_id")
    private String orderId;

    /**
     * Primitive int that stays 0 when the key is missing, which makes isShowEnterGroup return
     * false.
     */
    @SerializedName("package_id")
    private int package_id;

    @SerializedName("pay_time")
    private String payTime;

    /**
     * Primitive int. Only 1 and 3 are singled out by getStatusDes.
     */
    @SerializedName("status")
    private int status;

    public EvaluateInfo getEvaluateInfo() {
        return evaluateInfo;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPackage_id() {
        return package_id;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getStatus() {
        return status;
    }

    public void setEvaluateInfo(EvaluateInfo evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * Only 1 gives the in-service label and only 3 gives the refunded label. Every other value,
     * such as 0, 2 or a missing status of 0, falls through to the completed label.
     */
    public String getStatusDes(){
        if(status==1){
            return  "服务中";
        }else  if(status==3){
            return  "已退款";
        }else return  "已完成";
    }


    //是否展示进入群组
    public boolean isShowEnterGroup(){
        // True only for package ids 1 and 2. For example, 3 or the default 0 gives false.
        if(package_id==1||package_id==2) return true;
        return false;
    }

    /**
     * Evaluation record attached to an order. All fields except deleteTime are strings, the ids
     * and the score included.
     */
    public static class EvaluateInfo implements Serializable {

        @SerializedName("content")
        private String content;

        @SerializedName("create_time")
        private String createTime;

        /**
         * Typed as Object, so its runtime type depends on the JSON value. Under Gson's default
         * handling it is null, a String, a Double or a map.
         */
        @SerializedName("delete_time")
        private Object deleteTime;

        @SerializedName("goods_id")
        private String goodsId;

        @SerializedName("id")
        private String id;

        @SerializedName("order_id")
        private String orderId;

        /**
         * Kept as a String, so any numeric use needs parsing.
         */
        @SerializedName("service_score")
        private String serviceScore;

        @SerializedName("update_time")
        private String updateTime;

        @SerializedName("user_id")
        private String userId;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDeleteTime() {
            return deleteTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleteTime(Object deleteTime) {
            this.deleteTime = deleteTime;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
