/*
 * A plain mutable holder: each field has a matching getter and setter with no checks, so any field
 * may be null. Being Serializable, it can go into a Bundle or an Intent extra.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;

/** The lawyer a chat is with: IM ID, avatar and name, as the chat screen reads them from the IM profile. */
public class LawyerInfoBean implements Serializable {
    private String id;
    private String img;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
