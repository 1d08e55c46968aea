/*
 * Gson-mapped group of conversations with a key, a title, a count and a list of
 * ConversationCreateBean entries. The count is its own field and is not derived from the list
 * size.
 */
package com.tordevia.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationListBean implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("title")
    private String title;

    @SerializedName("count")
    private int count;

    @SerializedName("list")
    private List<ConversationCreateBean> list;

    public int getCount() {
        return count;
    }

    public String getKey() {
        return key;
    }

    public List<ConversationCreateBean> getList() {
        // When the list is absent, a new empty ArrayList is returned on each call. Items added to
        // that result are not stored in this bean.
        return list == null ? new ArrayList<>() : list;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setList(List<ConversationCreateBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
