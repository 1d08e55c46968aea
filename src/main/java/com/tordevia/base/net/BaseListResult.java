/*
 * Models a paginated list payload from a response: two separate list fields, data and lists, plus
 * boxed paging counters, a few extra integer flags and an untyped extend value. Every field starts
 * null and changes only through its setter, so each getter returns null until something fills it
 * in. The class only stores and returns these values and is marked @Keep.
 */
package com.tordevia.base.net;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * description: base响应体列表 data 类型T
 */
@Keep
@SuppressWarnings("unchecked")
public final class BaseListResult<T> {
    //status,per_page,current_page,last_page,total,data
    @Nullable
    private List<? extends T> data;

    @Nullable
    private List<? extends T> lists;

    /**
     * Each Integer field here is boxed and may be null; assigning a getter's result to an int
     * unboxes it and throws NullPointerException when the value was never set.
     */
    @Nullable
    private Integer count;

    @Nullable
    private Integer status;

    @Nullable
    private Integer total;

    @Nullable
    private Integer per_page;

    @Nullable
    private Integer last_page;

    @Nullable
    private Integer current_page;

    @Nullable
    private Object extend;

    @Nullable
    private Integer page_no;

    @Nullable
    private Integer page_size;

    @Nullable
    private Integer butler_score;

    @Nullable
    private Integer butler_prohibition;

    @Nullable
    private Integer not_finished;

    @Nullable
    public final Integer getButler_prohibition() {
        return butler_prohibition;
    }

    @Nullable
    public final Integer getButler_score() {
        return butler_score;
    }

    @Nullable
    public final Integer getCount() {
        return count;
    }

    @Nullable
    public final Integer getCurrent_page() {
        return current_page;
    }

    @Nullable
    public final List<T> getData() {
        // The unchecked cast from List<? extends T> to List<T> changes only the static type and
        // returns the same list instance, so edits through the result reach the stored list.
        return (List<T>) data;
    }

    @Nullable
    public final Object getExtend() {
        return extend;
    }

    @Nullable
    public final Integer getLast_page() {
        return last_page;
    }

    @Nullable
    public final List<T> getLists() {
        // This is the same unchecked cast as getData, applied to the separate lists field; the two
        // lists are independent and either or both may be null.
        return (List<T>) lists;
    }

    @Nullable
    public final Integer getNot_finished() {
        return not_finished;
    }

    @Nullable
    public final Integer getPage_no() {
        return page_no;
    }

    @Nullable
    public final Integer getPage_size() {
        return page_size;
    }

    @Nullable
    public final Integer getPer_page() {
        return per_page;
    }

    @Nullable
    public final Integer getStatus() {
        return status;
    }

    @Nullable
    public final Integer getTotal() {
        return total;
    }

    public final void setButler_prohibition(@Nullable Integer butler_prohibition) {
        this.butler_prohibition = butler_prohibition;
    }

    public final void setButler_score(@Nullable Integer butler_score) {
        this.butler_score = butler_score;
    }

    public final void setCount(@Nullable Integer count) {
        this.count = count;
    }

    public final void setCurrent_page(@Nullable Integer current_page) {
        this.current_page = current_page;
    }

    /**
     * Any list of a subtype of T is accepted and the reference is stored as given, so later
     * changes made by the caller show through getData.
     */
    public final void setData(@Nullable List<? extends T> data) {
        this.data = data;
    }

    public final void setExtend(@Nullable Object extend) {
        this.extend = extend;
    }

    public final void setLast_page(@Nullable Integer last_page) {
        this.last_page = last_page;
    }

    public final void setLists(@Nullable List<? extends T> lists) {
        this.lists = lists;
    }

    public final void setNot_finished(@Nullable Integer not_finished) {
        this.not_finished = not_finished;
    }

    public final void setPage_no(@Nullable Integer page_no) {
        this.page_no = page_no;
    }

    public final void setPage_size(@Nullable Integer page_size) {
        this.page_size = page_size;
    }

    public final void setPer_page(@Nullable Integer per_page) {
        this.per_page = per_page;
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }

    public final void setTotal(@Nullable Integer total) {
        this.total = total;
    }
}
