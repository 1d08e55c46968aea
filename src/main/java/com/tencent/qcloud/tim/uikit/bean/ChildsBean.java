/*
 * Serializable, cloneable record for one child category, holding display texts, an icon path,
 * counters and a list of QuestionBean items. The getters for greetings, name and rehabilitation
 * turn null or empty into "", and getIcon also turns a relative path into a full URL. clone()
 * gives each copy its own list of cloned QuestionBean objects, so editing a copy's questions
 * leaves the original untouched.
 */
package com.tencent.qcloud.tim.uikit.bean;

import android.text.TextUtils;

import com.tordevia.imcommon.bean.QuestionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChildsBean implements Serializable, Cloneable{
    /**
     * create_time :
     * data : []
     * delete_time : null
     * description :
     * greetings :
     * icon : aj/20190527/w3qXkpaloRBzZhYZ.jpg
     * id : 1
     * line_price : null
     * name : 韩用诈骗案
     * num : 0
     * pid : 0
     * real_num : null
     * rehabilitation :
     * sort : 0
     * type : 0
     * update_time :
     */

    private String create_time;
    /**
     * Typed as Object, so whatever value is set is kept as it is; clone() shares this reference
     * between original and copy, and line_price and real_num are shared the same way.
     */
    private Object delete_time;
    private String description;
    private String greetings;
    private String icon;
    private int id;
    private Object line_price;
    private String name;
    private int num;
    private int pid;
    private Object real_num;
    private String rehabilitation;
    private int sort;
    private int type;
    private String update_time;
    /**
     * Null until setData is called; getData returns it with no default, so callers must handle
     * null.
     */
    private List<QuestionBean> data;

    public String getCreate_time() {
        return create_time;
    }

    public List<QuestionBean> getData() {
        return data;
    }

    public Object getDelete_time() {
        return delete_time;
    }

    public String getDescription() {
        return description;
    }

    public String getGreetings() {
        if (TextUtils.isEmpty(greetings)){
            return "";
        }
        return greetings;
    }

    /**
     * Null or empty gives "". A value starting with "http" (which covers "https") is returned
     * unchanged. Any other value is appended to a fixed upload base, so "a/b.jpg" becomes the base
     * followed by "a/b.jpg".
     */
    public String getIcon() {
        if (TextUtils.isEmpty(icon)){
            return "";
        }
        if (icon.startsWith("http")){
            return icon;
        }
        return "https://files.example/uploads/"+icon;
    }

    public int getId() {
        return id;
    }

    public Object getLine_price() {
        return line_price;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)){
            return "";
        }
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getPid() {
        return pid;
    }

    public Object getReal_num() {
        return real_num;
    }

    public String getRehabilitation() {
        if (TextUtils.isEmpty(rehabilitation)){
            return "";
        }
        return rehabilitation;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getData.
     */
    public void setData(List<QuestionBean> data) {
        this.data = data;
    }

    public void setDelete_time(Object delete_time) {
        this.delete_time = delete_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGreetings(String greetings) {
        this.greetings = greetings;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLine_price(Object line_price) {
        this.line_price = line_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setReal_num(Object real_num) {
        this.real_num = real_num;
    }

    public void setRehabilitation(String rehabilitation) {
        this.rehabilitation = rehabilitation;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Override
    public ChildsBean clone() {
        ChildsBean o = null;
        try {
            o = (ChildsBean) super.clone();
            // A fresh list is needed because super.clone() copies only the reference to the shared
            // list.
            // Skipped when data was never set, so the copy's list stays null as well.
            if (data != null) {
                o.data = new ArrayList<>();
                for (QuestionBean questionBean : data) {
                    // Each element is copied through QuestionBean.clone(); a null element in the
                    // list would throw NullPointerException here.
                    o.data.add(questionBean.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            // Not reachable in practice: the class implements Cloneable, so super.clone() does not
            // throw here.
            throw new AssertionError();
        }
        return o;
    }
}
