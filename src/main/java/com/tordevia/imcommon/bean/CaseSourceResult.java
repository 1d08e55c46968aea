/*
 * One page of case-source results. count, page_no and page_size give the paging, and lists holds
 * the CaseSourceBean entries; each field is mapped from the JSON key in its @SerializedName.
 */
package com.tordevia.imcommon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseSourceResult implements Serializable {

    @SerializedName("count")
    private int count;
    @SerializedName("page_no")
    private int page_no;
    @SerializedName("page_size")
    private int page_size;
    @SerializedName("lists")
    private List<CaseSourceBean> lists;

    public int getCount() {
        return count;
    }

    public int getPage_no() {
        return page_no;
    }

    public int getPage_size() {
        return page_size;
    }

    /**
     * Never returns null: when lists is missing it returns a fresh empty ArrayList that is not
     * stored. Items added to that list are lost, so use setLists to keep a list.
     */
    public List<CaseSourceBean> getLists() {
        return lists == null ? new ArrayList<>() : lists;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setLists(List<CaseSourceBean> lists) {
        this.lists = lists;
    }
}
