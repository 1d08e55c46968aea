/*
 * Holds four text fields for a user's VIP info; the fields are public, but each getter turns null
 * or empty into an empty string.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

public class UserVipInfoBean {
    /**
     * Reading these public fields directly skips the empty-string fallback that the getters apply,
     * so callers may see null.
     */
    public String title;
    public String subtitle;
    public String level;
    public String remark;

    public String getSubtitle() {
        return TextUtils.isEmpty(subtitle)?"":subtitle;
    }

    public String getRemark() {
        return TextUtils.isEmpty(remark)?"":remark;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public String getLevel() {
        return TextUtils.isEmpty(level)?"":level;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(String level) {
        this.level = level;
    }

}
