/*
 * A selectable question option holding a title, an automatic reply and a selected flag; the text
 * getters return an empty string for null or empty values, and unlike SelectBean it offers no
 * clone.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SelectQuestionBean implements Serializable {
    private String title;
    private String auto_answer;
    private boolean selected;

    public String getAuto_answer() {
        return TextUtils.isEmpty(auto_answer)?"":auto_answer;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title)?"":title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAuto_answer(String auto_answer) {
        this.auto_answer = auto_answer;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
