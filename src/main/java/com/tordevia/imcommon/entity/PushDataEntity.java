/*
 * Carries the fields of a push payload: an id, title, type, URL, share text and image, plus two
 * int flags. Every String getter maps null or empty text to "", so callers never receive null.
 * showNav and showShare are returned as stored and default to 0.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class PushDataEntity implements Serializable {


    /**
     * A capitalised field; setId assigns it without this because its parameter name id differs in
     * case.
     */
    private String Id;

    private String shareContent;

    private String shareImage;

    private String shareTitle;

    /**
     * showNav and showShare are plain ints, so any value supplied is kept; nothing limits them to
     * 0 or 1.
     */
    private int showNav;

    private int showShare;

    private String title;

    private String type;

    private String url;

    public String getId() {
        if (TextUtils.isEmpty(Id)) {
            return "";
        } else {
            return Id;
        }

    }

    public String getShareContent() {
        if (TextUtils.isEmpty(shareContent)) {
            return "";
        } else {
            return shareContent;
        }

    }

    public String getShareImage() {
        if (TextUtils.isEmpty(shareImage)) {
            return "";
        } else {
            return shareImage;
        }

    }

    public String getShareTitle() {
        if (TextUtils.isEmpty(shareTitle)) {
            return "";
        } else {
            return shareTitle;
        }

    }

    public int getShowNav() {
        return showNav;
    }

    public int getShowShare() {
        return showShare;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "";
        } else {
            return title;
        }

    }

    /**
     * A missing type reads as "", so comparing it against a value gives a plain mismatch rather
     * than a NullPointerException.
     */
    public String getType() {
        if (TextUtils.isEmpty(type)) {
            return "";
        } else {
            return type;
        }

    }

    public String getUrl() {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url;
        }

    }

    public void setId(String id) {
        Id = id;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShowNav(int showNav) {
        this.showNav = showNav;
    }

    public void setShowShare(int showShare) {
        this.showShare = showShare;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
