/*
 * Serializable holder for one share entry: a string id, title and value plus an integer sort
 * position, filled through setters and read through getters.
 */
package com.tordevia.goods.point.bean;

import java.io.Serializable;

public class HomeShareEntity implements Serializable {
    private String id;
    private String title;
    private String value;
    private int sort_index;

    public String getId() {
        return id;
    }

    public int getSort_index() {
        return sort_index;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        // Null becomes an empty string, so callers can use the value without a null check; id and
        // title get no such default.
        return value == null ? "" : value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
