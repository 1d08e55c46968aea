/*
 * Holds a title and content pair set once through the constructor, with no setters. Both getters
 * return "" in place of null or empty text.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class StartPayDetailsEntity implements Serializable {

    private String title;

    private String content;


    public StartPayDetailsEntity(String title, String content){
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        if (TextUtils.isEmpty(content))return "";
        return content;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title))return "";
        return title;
    }
}
