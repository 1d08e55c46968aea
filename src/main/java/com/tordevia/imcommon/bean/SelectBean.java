/*
 * One answer option with a title, an automatic reply text and a selection flag; the text getters
 * turn null or empty values into an empty string.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SelectBean implements Serializable, Cloneable {
    private String auto_answer;
    private boolean isSelect;

    public String getAuto_answer() {
        return TextUtils.isEmpty(auto_answer)?"":auto_answer;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAuto_answer(String auto_answer) {
        this.auto_answer = auto_answer;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    @Override
    public SelectBean clone() {
        SelectBean selectBean = null;
        try{
            selectBean = (SelectBean)super.clone();
        }catch(CloneNotSupportedException e) {
            throw new AssertionError();
        }
        return selectBean;
    }
}
