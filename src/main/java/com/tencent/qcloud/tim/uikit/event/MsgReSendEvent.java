/*
 * Request to resend: an untyped message object together with a mode.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class MsgReSendEvent implements Serializable {
    Object object;
    /**
     * Values other than 0 are not described here.
     */
    int mode;//0 发送全部

    public MsgReSendEvent(Object object, int mode) {
        this.object = object;
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public Object getObject() {
        return object;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
