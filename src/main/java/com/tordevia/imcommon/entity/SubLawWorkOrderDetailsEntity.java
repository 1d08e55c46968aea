/*
 * Carries the two parameters of a branch-office work order details request: the order id and
 * read_person_id. getRead_person_id returns "" for null or empty, while getId may return null.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 分所工单列表 工单详情参数
 */
public class SubLawWorkOrderDetailsEntity implements Serializable {
    private String id;
    private String read_person_id;

    public String getId() {
        return id;
    }

    public String getRead_person_id() {
        if (TextUtils.isEmpty(read_person_id))return "";
        return read_person_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRead_person_id(String read_person_id) {
        this.read_person_id = read_person_id;
    }


}
