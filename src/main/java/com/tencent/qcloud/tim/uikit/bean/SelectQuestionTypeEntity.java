/*
 * Serializable record for a top-level question category, carrying its child categories as
 * ChildsBean objects in childs. The field names mirror the keys of the sample record in the class
 * comment. Unlike ChildsBean, every getter returns the stored value unchanged, so strings and
 * lists may be null, and getIcon returns the raw relative path with no base URL added.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements only Serializable, not Cloneable, so there is no deep copy like ChildsBean.clone();
 * code that shares an instance also shares its childs list.
 */
public class SelectQuestionTypeEntity implements Serializable {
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
     * childs : []
     */

    private String create_time;
    /**
     * data is an Object here, while ChildsBean.data is a typed QuestionBean list.
     */
    private Object data;
    private String description;
    /**
     * greetings and rehabilitation are Object here, whereas ChildsBean holds them as String, so
     * callers must cast or convert them before showing them.
     */
    private Object greetings;
    private String icon;
    private int id;
    private Object line_price;
    private String name;
    private int num;
    private int pid;
    private Object real_num;
    private Object rehabilitation;
    private int sort;
    private int type;
    private String update_time;
    /**
     * Null until setChilds is called; the list passed in is stored as it is, not copied.
     */
    private List<ChildsBean> childs;

    public String getCreate_time() {
        return create_time;
    }

    public Object getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public Object getGreetings() {
        return greetings;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public Object getLine_price() {
        return line_price;
    }

    public String getName() {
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

    public Object getRehabilitation() {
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

    public List<ChildsBean> getChilds() {
        return childs;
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

    public void setNum(int num) {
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }


}
