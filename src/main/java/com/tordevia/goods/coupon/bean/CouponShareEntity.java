/*
 * Read-only holder of the share-info response. It has no setters, so its fields are filled only by
 * deserialization.
 */
package com.tordevia.goods.coupon.bean;

import java.io.Serializable;

/**
 * The share information of a single-use coupon given to someone else (index.php/api/coupon/shareInfo):
 * status 1 shares at once, 3 first asks the user to verify; title, url, picture and content make the
 * share card.
 */
public class CouponShareEntity implements Serializable {
    /**
     * A primitive int, so a response without status reads as 0. The share task ignores 0, because
     * it acts only on 1 and 3.
     */
    private int status;
    private String title;
    private String url;
    private String picture;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }
}
