/*
 * A serializable response wrapper holding whichever fields a server reply carries: code and
 * message, a single data item or model, lists under datalist or rows, plus report, status,
 * success, total and count fields. Getters are plain reads, with three exceptions. getMsg falls
 * back to message when msg is empty, and getReportInfo and getUser_id turn null into an empty
 * string.
 */
package com.tordevia.imcommon.base;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * <p>基础实体类</p>
 */

public class BaseModel<T> implements Serializable {

    /**
     * Keeping this fixed lets stored serialized forms still load after compatible field changes.
     * Changing it makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private T BaseModel;
    private int code;
    private String msg;
    /**
     * Serialization writes the actual T values, so each value held here must itself be
     * Serializable, or writing throws NotSerializableException.
     */
    private T data;

    private List<T> datalist;
    private List<T> rows;
    private T model;
    private String timespan;

    private int reportCode;
    private String reportInfo;

    private boolean success;
    private int status;
    private String message;

    private int total;
    private int count;
    private String user_id;

    public BaseModel() {
        super();
    }

    public BaseModel(final int code, final String msg) {
        super();
        this.code = code;
        this.msg = msg;
    }

    public BaseModel(final int code, final String msg, final T data) {
        super();
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public T getData() {
        return data;
    }

    public List<T> getDatalist() {
        return datalist;
    }

    public T getModel() {
        return model;
    }

    public String getMsg() {
        // Example: msg "" with message "done" returns "done". If both are null the result is null,
        // since only msg gets the empty check.
        if (TextUtils.isEmpty(msg)) {
            return message;
        } else {
            return msg;
        }
    }

    public int getReportCode() {
        return reportCode;
    }

    public String getReportInfo() {
        return reportInfo == null ? "" : reportInfo;
    }

    public List<T> getRows() {
        return rows;
    }

    public int getStatus() {
        return status;
    }

    public String getTimespan() {
        return timespan;
    }

    public int getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    /**
     * Fields missing from a reply keep Java defaults, so this is false and the int fields are 0.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setData(final T data) {
        this.data = data;
    }

    public void setDatalist(final List<T> datalist) {
        this.datalist = datalist;
    }

    public void setModel(final T model) {
        this.model = model;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

    public void setReportCode(final int reportCode) {
        this.reportCode = reportCode;
    }

    public void setReportInfo(final String reportInfo) {
        this.reportInfo = reportInfo;
    }

    public void setRows(final List<T> rows) {
        this.rows = rows;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public void setTimespan(final String timespan) {
        this.timespan = timespan;
    }

    public void setTotal(final int total) {
        this.total = total;
    }

    public void setUser_id(final String user_id) {
        this.user_id = user_id;
    }
}
