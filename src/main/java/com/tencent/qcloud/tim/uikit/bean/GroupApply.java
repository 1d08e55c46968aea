/*
 * Holds a status code and its label as final fields, fixed by the constructor; being Serializable,
 * an instance can be put into a Bundle or Intent.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;

/** A choice of the join list's status filter: the status sent (-1: all) and its text. */
public class GroupApply implements Serializable {
    private final int status;
    private final String desc;

    public GroupApply(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
