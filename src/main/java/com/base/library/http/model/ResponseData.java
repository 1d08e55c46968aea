/*
 * Plain holder that Gson fills from the response JSON. The subscribers and the converter also
 * create it directly to describe local failures.
 */
package com.base.library.http.model;

/**
 * The JSON form of IResultData: {"code": 1, "msg": "...", "data": ...}.
 */
public class ResponseData<T> implements IResultData<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * The no-argument constructor lets Gson create the object and then set the private fields by
     * name from the JSON keys.
     */
    public ResponseData() {
    }

    /**
     * Used for failure envelopes made in code; the subscribers and the converter pass null data.
     */
    public ResponseData(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResponseData{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
