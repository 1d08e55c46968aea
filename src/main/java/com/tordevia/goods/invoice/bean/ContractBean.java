/*
 * Describes one contract item with its price, picture, keywords, download count and comment flag,
 * filled from JSON by Gson through the @SerializedName keys, plus a local isSelected flag. @Keep
 * stops code shrinking from removing or renaming the class and its members, which Gson's
 * reflection relies on.
 */
package com.tordevia.goods.invoice.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ContractBean implements Serializable {
    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    private boolean isSelected = false;

    @SerializedName("downloads")
    private String downloads;
    @SerializedName("id")
    private String id;
    @SerializedName("industry_name")
    private String industryName;
    /**
     * Stored as an int, so a JSON object without is_comment leaves it at 0.
     */
    @SerializedName("is_comment")
    private int isComment;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("picture")
    private String picture;
    @SerializedName("price")
    private String price;
    @SerializedName("type_name")
    private String typeName;

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
