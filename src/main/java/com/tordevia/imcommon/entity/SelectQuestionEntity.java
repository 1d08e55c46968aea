/*
 * Holds a question text and its list of options. getQuestion maps null or empty text to "", while
 * getSelect returns the stored list, which is null if never set.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import com.tordevia.imcommon.bean.SelectQuestionBean;

import java.io.Serializable;
import java.util.List;

public class SelectQuestionEntity implements Serializable {

    // 选择的问题
    private String question;

    // 选项列表
    private List<SelectQuestionBean> select;

    public String getQuestion() {
        if (TextUtils.isEmpty(question)) {
            return "";
        } else {
            return question;
        }

    }

    public List<SelectQuestionBean> getSelect() {
        return select;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelect(List<SelectQuestionBean> select) {
        this.select = select;
    }
}
