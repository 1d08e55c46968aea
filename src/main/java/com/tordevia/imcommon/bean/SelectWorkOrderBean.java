/*
 * Describes one work-order file offered for selection: an id, name, url, local path, size text and
 * a selected flag. Url and name can only be set through the constructor, while id, path, size and
 * the flag also have setters; the id, name, path and url getters return an empty string for null
 * or empty values.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SelectWorkOrderBean implements Serializable {
    private String fileSize;
    private String id;
    private String workOrder_name;
    private String workOrder_path;
    private String workOrder_url;

    public String getFileSize() {
        // Unlike the other text getters this returns the stored size as is, so it may be null.
        return fileSize;
    }

    public String getId() {
        return TextUtils.isEmpty(id)?"":id;
    }

    public String getWorkOrder_name() {
        return TextUtils.isEmpty(workOrder_name)?"":workOrder_name;
    }

    public String getWorkOrder_path() {
        return TextUtils.isEmpty(workOrder_path)?"":workOrder_path;
    }

    public String getWorkOrder_url() {
        return TextUtils.isEmpty(workOrder_url)?"":workOrder_url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setWorkOrder_path(String workOrder_path) {
        this.workOrder_path = workOrder_path;
    }

    private boolean isSelect;

    public SelectWorkOrderBean(String workOrder_url,String workOrder_name,String id){
        this.workOrder_url = workOrder_url;
        this.workOrder_name = workOrder_name;
        this.id = id;
    }
}
