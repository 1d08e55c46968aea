/*
 * Maps a numeric confirmation status to a label and a text color resource. Codes 0 to 3 each have
 * a branch; any other value falls back to an empty title and color_666666.
 */
package com.tordevia.imcommon.bean;

import com.tordevia.utils.R;

import java.io.Serializable;

public class ConfirmBean implements Serializable {

    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns an R.color resource id, not an ARGB value, so it must be resolved through a Context
     * before use. Codes 0 and 1 share color_006edc.
     */
    public int getStatusColor() {
        int color = R.color.color_666666;
        if (status == 0) {
            color = R.color.color_006edc;
        } else if (status == 1) {
            color = R.color.color_006edc;
        } else if (status == 2) {
            color = R.color.color_E62819;
        } else if (status == 3) {
            color = R.color.color_666666;
        }
        return color;
    }

    public String getStatusTitle() {
        String title = "";
        if (status == 0) {
            title = "待确认";
        } else if (status == 1) {
            title = "部分文件确认";
        } else if (status == 2) {
            title = "内容存疑";
        } else if (status == 3) {
            title = "已确认";
        }
        return title;
    }
}
