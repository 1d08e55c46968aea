/*
 * A question with its selectable answer options, a selection flag and a position, plus a clone
 * that copies the option list deeply so a copy's selections can change without touching the
 * original.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionBean implements Serializable , Cloneable{

    /**
     * select : [{"title":"没有图标","auto_answer":"选择没有图标回答"},{"title":"有图标","auto_answer":"选择有图标回答"},{"title":"消除","auto_answer":"选择消除回答"}]
     * question : 你喜欢图标吗？
     */
    private int pos;
    private String question;
    private boolean isSelect;
    private List<SelectBean> select;


    public int getPos() {
        return pos;
    }

    public String getQuestion() {
        return TextUtils.isEmpty(question)?"":question;
    }

    public List<SelectBean> getSelect() {
        return select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public QuestionBean clone() {
        QuestionBean questionBean = null;
        try{
            questionBean = (QuestionBean)super.clone();
            // The List argument picks the setSelect(List) overload, not the boolean flag setter of
            // the same name.
            questionBean.setSelect(new ArrayList<SelectBean>());
            for(SelectBean b:select){
                questionBean.getSelect().add(b.clone());
            }
        }catch(CloneNotSupportedException e) {
            // Unreachable, since the class implements Cloneable.
            throw new AssertionError();
        }
        return questionBean;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }
}
