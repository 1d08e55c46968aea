/*
 * Holds one banner entry's fields as plain mutable state, with nothing that validates or links the
 * values. Most text getters turn null or empty text into "" so callers can render without null
 * checks. The int flags and new_picture come back exactly as stored.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BannerBean implements Serializable {


    private int id;

    private String picture;
    private String title;
    private String link;
    private int show_index;
    private int is_show;
    private int need_login;
    private String profile;
    private String share_title;
    private String abstracts;

    private String new_picture;

    /**
     * TextUtils.isEmpty treats null and zero-length the same way, so a missing abstracts and an
     * empty one both yield "".
     */
    public String getAbstracts() {
        return TextUtils.isEmpty(abstracts) ? "" : abstracts;
    }

    public int getId() {
        return id;
    }

    public int getIs_show() {
        return is_show;
    }

    /**
     * Checks only for null, unlike the TextUtils-based getters, but the result is "" for both null
     * and empty input.
     */
    public String getLink() {
        return link == null ? "" : link;
    }

    public int getNeed_login() {
        return need_login;
    }

    /**
     * Unlike getPicture there is no fallback, so a missing new_picture returns null and callers
     * must check for it.
     */
    public String getNew_picture() {
        return new_picture;
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public String getProfile() {
        return TextUtils.isEmpty(profile) ? "" : profile;
    }

    public String getShare_title() {
        return TextUtils.isEmpty(share_title) ? "" : share_title;
    }

    public int getShow_index() {
        return show_index;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setAbstracts(String abstracts) {
        this.abstracts = abstracts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNeed_login(int need_login) {
        this.need_login = need_login;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShow_index(int show_index) {
        this.show_index = show_index;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
