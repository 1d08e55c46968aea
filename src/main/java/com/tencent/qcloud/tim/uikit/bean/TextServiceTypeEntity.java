/*
 * Serializable record for a text-service category, with child ChildsBean entries in childs.
 * Compared with SelectQuestionTypeEntity it adds a status int and stores num as a String. The
 * getters for description, icon, name and num return "" for null or empty values so they can be
 * shown directly. The other getters return the stored value as it is, null included.
 */
package com.tencent.qcloud.tim.uikit.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class TextServiceTypeEntity implements Serializable {

    /**
     * create_time :
     * data : null
     * description :
     * greetings : null
     * icon : aj/20190527/rWUhdco4cmCdM4Eg.jpg
     * id : 1
     * line_price : null
     * name : 诈骗类
     * num : 0
     * pid : 0
     * real_num : null
     * rehabilitation : null
     * sort : 0
     * type : 0
     * update_time :
     */

    private String create_time;
    private Object data;
    private String description;//描述
    /**
     * greetings, data and rehabilitation are Object, so no empty-string default is applied to
     * them.
     */
    private Object greetings;
    private String icon;//图标
    private int id;
    private Object line_price;
    private String name;//名称
    /**
     * A String here rather than an int as in ChildsBean, so a value such as "12" must be parsed
     * before any arithmetic. When num is unset, getNum yields "", which Integer.parseInt would
     * reject.
     */
    private String num;
    private int pid;
    private Object real_num;
    private Object rehabilitation;
    private int sort;
    /**
     * Plain int that stays 0 until setStatus is called.
     */
    private int status; //状态
    private int type;
    private String update_time;
    private List<ChildsBean> childs;

    public String getCreate_time() {
        return create_time;
    }

    public Object getData() {
        return data;
    }

    public String getDescription() {
        if (TextUtils.isEmpty(description)){
            return "";
        }
        return description;
    }

    public Object getGreetings() {
        return greetings;
    }

    /**
     * Only checks for empty; unlike ChildsBean.getIcon it does not prepend a base URL, so a
     * relative path comes back relative.
     */
    public String getIcon() {
        if (TextUtils.isEmpty(icon)){
            return "";
        }
        return icon;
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

    /**
     * For example, null gives "", "" gives "" and "3" gives "3", because TextUtils.isEmpty treats
     * both null and "" as empty.
     */
    public String getNum() {
        if (TextUtils.isEmpty(num)){
            return "";
        }
        return num;
    }

    public int getPid() {
        return pid;
    }

    public Object getReal_num() {
        return real_num;
    }

    public Object getRehabilitation() {
        return rehabilitation;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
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

    public void setData(Object data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGreetings(Object greetings) {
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

    public void setNum(String num) {
        this.num = num;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setReal_num(Object real_num) {
        this.real_num = real_num;
    }

    public void setRehabilitation(Object rehabilitation) {
        this.rehabilitation = rehabilitation;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns null when setChilds was never called; there is no empty-list fallback like the one
     * in WorkOrderProgressDataEntity.
     */
    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }


}
