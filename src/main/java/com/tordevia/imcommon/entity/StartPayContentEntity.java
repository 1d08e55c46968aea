/*
 * Pairs a title with a selection flag for one selectable row. The constructor sets both, setSelect
 * changes the flag in place, and getTitle turns null or empty into "".
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class StartPayContentEntity implements Serializable {

    private String title;

    private boolean isSelect;

    public StartPayContentEntity(String title, boolean isSelect){
        this.title = title;
        this.isSelect = isSelect;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title))return "";
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
