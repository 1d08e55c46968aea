/*
 * Holds a file path and a comments path as a serializable pair; only the comments getter guards
 * its value against null.
 */
package com.tordevia.goods.invoice.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class OfficeFileEntity implements Serializable {
    private String file_path;
    private String comments_path;

    public String getComments_path() {
        // TextUtils.isEmpty is true for both null and an empty string, so either case reads back
        // as an empty string.
        if (TextUtils.isEmpty(comments_path)) {
            return "";
        }
        return comments_path;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setComments_path(String comments_path) {
        this.comments_path = comments_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
