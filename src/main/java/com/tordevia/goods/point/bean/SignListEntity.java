/*
 * Group of MenuSignEntity rows under a title and an integer img value, all fixed by the
 * constructor.
 */
package com.tordevia.goods.point.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignListEntity implements Serializable {
    private String title;
    private int img;
    private List<MenuSignEntity> list;

    public SignListEntity(String title, int img, List<MenuSignEntity> list) {
        this.title = title;
        this.img = img;
        this.list = list;
    }

    public int getImg() {
        return img;
    }

    public List<MenuSignEntity> getList() {
        // A null list yields a new empty ArrayList on each call, so items added to that list are
        // not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public String getTitle() {
        // A null title reads back as an empty string.
        return title == null ? "" : title;
    }
}
