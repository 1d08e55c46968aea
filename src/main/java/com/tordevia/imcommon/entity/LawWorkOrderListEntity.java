/*
 * One row of a legal-consultation list. Each String getter except getTypeName turns null or empty
 * text into "", so callers always get non-null text. getTypeName derives a status label from
 * status rather than returning stored data.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 法务咨询列表
 */
public class LawWorkOrderListEntity implements Serializable {

    private String byname;
    private String chat_name;
    private String createtime;
    /**
     * id, is_del, isread and status are ints that stay 0 until set.
     */
    private int id;
    private int is_del;
    private int isread;

    private String name;
    private String overTime;
    private int status;
    private String typeName;

    public String getByname() {
        if (TextUtils.isEmpty(byname)) {
            return "";
        }
        return byname;
    }

    public String getChat_name() {
        if (TextUtils.isEmpty(chat_name)) {
            return "";
        }
        return chat_name;
    }

    public String getCreatetime() {
        if (TextUtils.isEmpty(createtime)) {
            return "";
        }
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getIs_del() {
        return is_del;
    }

    public int getIsread() {
        return isread;
    }

    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }

    public String getOverTime() {
        if (TextUtils.isEmpty(overTime)) {
            return "";
        }
        return overTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Recomputes typeName from status on every call and overwrites the field. The mapping is 1 to
     * 待分配, 2 or 3 to 初审中, 4, 5 or 7 to 终审中, and 6 to 已完结. Any other value, including the default
     * 0, gives "". For example, status 5 misses the first two checks and returns 终审中.
     */
    public String getTypeName() {
        if (status == 1) {
            typeName = "待分配";
        } else if (status == 2 || status == 3) {
            typeName = "初审中";
        } else if (status == 4 || status == 5 || status == 7) {
            typeName = "终审中";
        } else if (status == 6) {
            typeName = "已完结";
        } else {
            typeName = "";
        }
        return typeName;
    }

    public void setByname(String byname) {
        this.byname = byname;
    }

    public void setChat_name(String chat_name) {
        this.chat_name = chat_name;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The stored value lasts only until the next getTypeName call replaces it.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
