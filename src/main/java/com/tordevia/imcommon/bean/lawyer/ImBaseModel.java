package com.tordevia.imcommon.bean.lawyer;

import java.io.Serializable;

/**
 * The IM server's answer envelope for lawyer data: code 1 is success, status and msg say more,
 * data is the payload.
 */
public class ImBaseModel<T> implements Serializable {
    private int code;
    private int status;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
