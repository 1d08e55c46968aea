/*
 * Holds one purchased contract record as a Serializable value object: an int id plus string fields
 * for price, purchase time, file paths, type, keywords, name and picture, each read and written
 * through a getter/setter pair. The type-name, industry-name and comment-path getters turn null or
 * empty into an empty string, so callers can display them without null checks. The other string
 * getters return whatever was stored, null included. getPictUrl builds a full address by putting a
 * fixed prefix in front of the stored picture name.
 */
package com.tordevia.goods.contract.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DownloadContractBean implements Serializable {

    //合同ID
    private int id;
    //购买价格
    private String buy_price;
    //下单时间
    private String buy_time;
    //评论文件路径
    private String comments_path;
    //文件路径
    private String file_path;
    //合同类型名
    private String type_name;
    //关键词
    private String keywords;
    //名称
    private String industry_name;
    //图片地址
    private String picture;

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getComments_path() {
        // TextUtils.isEmpty is true for both null and "", so a comment path that was never set
        // reads as "".
        if (TextUtils.isEmpty(comments_path)){
            return "";
        }
        return comments_path;
    }

    public void setComments_path(String comments_path) {
        this.comments_path = comments_path;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndustry_name() {
        if (TextUtils.isEmpty(industry_name)){
            return "";
        }
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Joins a fixed upload-folder prefix to picture with no check, so a null picture gives an
     * address ending in the text "null", not an empty string.
     */
    public String getPictUrl() {
        return "https://files.example/uploads/"+picture;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getType_name() {
        if (TextUtils.isEmpty(type_name)){
            return "";
        }
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
