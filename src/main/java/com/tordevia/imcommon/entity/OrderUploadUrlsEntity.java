/*
 * Pairs an uploaded file's numeric id with its URL. getUrl returns "" instead of null or empty
 * text, while file_id stays 0 until set.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class OrderUploadUrlsEntity implements Serializable {

    private int file_id;

    private String url;


    public int getFile_id() {
        return file_id;
    }

    public String getUrl() {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url;
        }

    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
