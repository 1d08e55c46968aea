/*
 * Event asking that the message at a list position be replaced by the given object; both values
 * can be changed through setters.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class UpdateMessageEvent implements Serializable {

    int pos;
    /**
     * Untyped, so the receiver must cast it to the message class it uses.
     */
    Object msg;

    public UpdateMessageEvent(int pos, Object msg) {
        this.pos = pos;
        this.msg = msg;
    }

    public Object getMsg() {
        return msg;
    }

    public int getPos() {
        return pos;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
