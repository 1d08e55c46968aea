/*
 * Describes a selected file by name, path, size and work id. The constructor sets those four, and
 * compileName is the only field with a setter, so the other four cannot change after construction.
 * Getters for compileName, file name, path and work id return "" for null or empty values, while
 * getFilesize returns the raw value.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class SelectNewSignEntity implements Serializable {

    private String compileName;
    private String file_name;
    private String file_path;
    private String filesize;
    private String work_id;

    /**
     * compileName is left null here, so getCompileName returns "" until setCompileName is called.
     */
    public SelectNewSignEntity(String file_name, String file_path, String filesize, String work_id) {

        this.file_name = file_name;
        this.file_path = file_path;
        this.filesize = filesize;
        this.work_id = work_id;
    }

    public String getCompileName() {
        if (TextUtils.isEmpty(compileName)) {
            return "";
        } else {
            return compileName;
        }

    }

    public String getFile_name() {
        if (TextUtils.isEmpty(file_name)) {
            return "";
        } else {
            return file_name;
        }

    }

    public String getFile_path() {

        if (TextUtils.isEmpty(file_path)) {
            return "";
        } else {
            return file_path;
        }
    }

    public String getFilesize() {
        return filesize;
    }

    public String getWork_id() {
        if (TextUtils.isEmpty(work_id)) {
            return "";
        } else {
            return work_id;
        }

    }

    public void setCompileName(String compileName) {
        this.compileName = compileName;
    }
}
