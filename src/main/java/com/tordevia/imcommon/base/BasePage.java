/*
 * Serializable page wrapper for paged results. data holds the current page's items, alongside page
 * counters, a status code, an unfinished-order count and two butler values. Every field is a plain
 * value with a getter and a setter and no checks: numbers default to 0 and references to null when
 * never set.
 */
package com.tordevia.imcommon.base;

import java.io.Serializable;
import java.util.List;

public class BasePage<T> implements Serializable {
    // 查询状态
    private int status;
    // 当前页码
    private int current_page;

    // 每页记录数
    private int per_page;
    // 未处理订单数量
    private int not_finished;

    // 总共页数
    private int last_page;
    private int total;

    private String extend;
    // 金管家行业总分值
    private int butler_score;
    // 金管家行业禁止服务状态
    private int butler_prohibition;

    /**
     * Stays null until set, so callers can get null here rather than an empty list. Serializing a
     * page succeeds only if this list and its elements are Serializable.
     */
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getButler_prohibition() {
        return butler_prohibition;
    }

    public void setButler_prohibition(int butler_prohibition) {
        this.butler_prohibition = butler_prohibition;
    }

    public int getButler_score() {
        return butler_score;
    }

    public void setButler_score(int butler_score) {
        this.butler_score = butler_score;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getNot_finished() {
        return not_finished;
    }

    public void setNot_finished(int not_finished) {
        this.not_finished = not_finished;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
