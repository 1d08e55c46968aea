/*
 * Holds one page of a paged reply: four int counters and a nullable list of items of type T. Plain
 * getters and setters read and write them, and nothing checks that the counters agree with each
 * other or with the list size.
 */
package com.tordevia.evidence.bean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BaseEvidenceList<T> {
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * Stored with a wildcard so that setData accepts a list of any subtype of T.
     */
    @Nullable
    private List<? extends T> data;


    public final int getCurrent_page() {
        return this.current_page;
    }

    @Nullable
    public final List<T> getData() {
        // Unchecked cast that hands back the same list instance as List<T>, not a copy. It returns
        // null when no list was set.
        return (List<T>) this.data;
    }

    public final int getLast_page() {
        return this.last_page;
    }

    public final int getPer_page() {
        return this.per_page;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public final void setData(@Nullable List<? extends T>  data) {
        this.data = data;
    }

    public final void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public final void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
