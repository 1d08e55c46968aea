/*
 * Wraps one response as a code, a status, two alternative text fields msg and message, a typed
 * data value and a free tag object. getResultMsg and getShowMsg choose between the two texts and
 * prefer msg, and toString prints every field for logging.
 */
package com.tordevia.base.net;

import android.text.TextUtils;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description: base响应体 与 后台的一个约定 data 类型T
 */
@Keep
public final class HiResponse<T> {

    /**
     * 错误码
     */
    private int code;

    private int status;

    @Nullable
    private String msg;

    @Nullable
    private String message;

    /**
     * 响应数据
     */
    @Nullable
    private T data;

    /**
     * 标记tag
     */
    @Nullable
    private Object tag;

    public final int getCode() {
        return this.code;
    }

    @Nullable
    public final T getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    @Nullable
    public final String getResultMsg() {
        // Falls back to message only when msg is null or empty; the result can still be null, for
        // example msg="" with message=null gives null.
        return TextUtils.isEmpty(this.msg) ? this.message: this.msg;
    }

    @Nullable
    public final String getShowMsg() {
        // Like getResultMsg but never null: msg=null with message=null gives "", while msg="" with
        // message="ok" gives "ok".
        if (!TextUtils.isEmpty(this.msg) ) {
            return this.msg;
        }

        if (TextUtils.isEmpty(this.message)) {
            return "";
        }
        return this.message;
    }

    public final int getStatus() {
        return this.status;
    }

    @Nullable
    public final Object getTag() {
        return this.tag;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String toString() {
        int code = this.code;
        int status = this.status;
        String msg = this.msg;
        String message = this.message;
        // data and tag go through String.valueOf only when non-null; msg and message are
        // concatenated directly and print as null when unset.
        String result = this.data != null ? String.valueOf(this.data) : "null";
        Object tag = this.tag;
        result = "HiResponse{code=" + code + "status=" + status + ", msg='" + msg + "', message='" + message + "', data=" + result + ", tag=" + (tag != null ? String.valueOf(tag) : "null") + '}';
        return result;
    }
}
