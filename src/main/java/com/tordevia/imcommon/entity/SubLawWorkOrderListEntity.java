/*
 * Carries the request parameters of a branch-office work order list: customer id, page, limit and
 * read_person_id, all as strings. Only getRead_person_id replaces null or empty with ""; the other
 * getters can return null.
 */
package com.tordevia.imcommon.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 分所工单 工单列表 请求参数
 */
public class SubLawWorkOrderListEntity implements Serializable {

    /**
     * The field name begins with a capital letter, which a field-name-based serializer would use
     * unchanged as the key.
     */
    private String CustomerId;
    private String limit;
    private String page;
    private String read_person_id;

    public String getCustomerId() {
        return CustomerId;
    }

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public String getRead_person_id() {
        if (TextUtils.isEmpty(read_person_id))return "";
        return read_person_id;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRead_person_id(String read_person_id) {
        this.read_person_id = read_person_id;
    }

}
