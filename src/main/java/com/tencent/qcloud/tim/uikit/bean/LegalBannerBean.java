/*
 * Data holder for one banner entry: texts (title, abstracts, profile, share title), two picture
 * paths, a link, and integer values for need_login, display order and is_show. Every String field
 * may be null and each getter returns it as stored, while the int fields default to 0 until set.
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.tencent.qcloud.tim.uikit.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class LegalBannerBean {
    @Nullable
    private String abstracts;
    private int id;

    @Nullable
    private String link;
    private int need_login;

    @Nullable
    private String new_picture;

    @Nullable
    private String picture;

    @Nullable
    private String profile;

    @Nullable
    private String share_title;

    @Nullable
    private String title;
    private int show_index;

    private int is_show;

    @Nullable
    public final String getAbstracts() {
        return this.abstracts;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    public final int getNeed_login() {
        return this.need_login;
    }

    @Nullable
    public final String getNew_picture() {
        return this.new_picture;
    }

    @Nullable
    public final String getPicture() {
        return this.picture;
    }

    @Nullable
    public final String getProfile() {
        return this.profile;
    }

    @Nullable
    public final String getShare_title() {
        return this.share_title;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final int getShow_index(){return show_index;}
    /**
     * Reads the is_show field. Unlike the other accessors it has no get prefix, and its matching
     * setter is set_show.
     */
    public final int is_show(){return this.is_show;}

    public final void setAbstracts(@Nullable String abstracts) {
        this.abstracts = abstracts;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLink(@Nullable String link) {
        this.link = link;
    }

    public final void setNeed_login(int need_login) {
        this.need_login = need_login;
    }

    public final void setNew_picture(@Nullable String new_picture) {
        this.new_picture = new_picture;
    }

    public final void setPicture(@Nullable String picture) {
        this.picture = picture;
    }

    public final void setProfile(@Nullable String profile) {
        this.profile = profile;
    }

    public final void setShare_title(@Nullable String share_title) {
        this.share_title = share_title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
    public final void setShow_index(int index){this.show_index = index;}

    public final void set_show(int show){this.is_show = show;}
}
