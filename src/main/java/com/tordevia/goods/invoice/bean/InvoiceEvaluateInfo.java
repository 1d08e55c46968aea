/*
 * Plain mutable holder for one evaluation record: its text content, service score, the goods,
 * order and user it refers to, and its create, update and delete times kept as strings. All fields
 * start null and every getter returns them unchanged, so callers must check for null.
 * service_score is a String, so any numeric use needs parsing. @Keep stops shrinking from removing
 * or renaming the class or its members.
 */
package com.tordevia.goods.invoice.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class InvoiceEvaluateInfo {
    @Nullable
    private String content;
    @Nullable
    private String create_time;
    @Nullable
    private String delete_time;
    @Nullable
    private String goods_id;
    @Nullable
    private Integer id;
    @Nullable
    private String order_id;
    @Nullable
    private String service_score;
    @Nullable
    private String update_time;
    @Nullable
    private String user_id;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getCreate_time() {
        return this.create_time;
    }

    @Nullable
    public final String getDelete_time() {
        return this.delete_time;
    }

    @Nullable
    public final String getGoods_id() {
        return this.goods_id;
    }

    /**
     * Returns a boxed Integer, so unboxing it into an int throws when it is null.
     */
    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }

    @Nullable
    public final String getService_score() {
        return this.service_score;
    }

    @Nullable
    public final String getUpdate_time() {
        return this.update_time;
    }

    @Nullable
    public final String getUser_id() {
        return this.user_id;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setCreate_time(@Nullable String create_time) {
        this.create_time = create_time;
    }

    public final void setDelete_time(@Nullable String delete_time) {
        this.delete_time = delete_time;
    }

    public final void setGoods_id(@Nullable String goods_id) {
        this.goods_id = goods_id;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }

    public final void setService_score(@Nullable String service_score) {
        this.service_score = service_score;
    }

    public final void setUpdate_time(@Nullable String update_time) {
        this.update_time = update_time;
    }

    public final void setUser_id(@Nullable String user_id) {
        this.user_id = user_id;
    }
}
