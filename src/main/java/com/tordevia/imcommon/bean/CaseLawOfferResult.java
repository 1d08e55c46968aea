/*
 * One page of case-law results. count, page_no and page_size describe the paging, and lists holds
 * the CaseLawBean items; each field is read from the JSON key named in its @SerializedName.
 */
package com.tordevia.imcommon.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CaseLawOfferResult implements Serializable {

    @SerializedName("count")
    private int count;
    @SerializedName("page_no")
    private int page_no;
    @SerializedName("page_size")
    private int page_size;
    @SerializedName("lists")
    private List<CaseLawBean> lists;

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
     * Returns the stored list as it is, so the result is null when the payload had no lists key.
     * CaseSourceResult returns an empty list in that case instead.
     */
    public List<CaseLawBean> getLists() {
        return lists;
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

    public void setLists(List<CaseLawBean> lists) {
        this.lists = lists;
    }
}
