/*
 * Event holding a message position and an untyped message object, both replaceable through setters
 * after construction.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class AudioSoundHideEvent implements Serializable {
    int msgPos;
    Object msg;

    public AudioSoundHideEvent(int msgPos, Object msg) {
        this.msgPos = msgPos;
        this.msg = msg;
    }

    public Object getMsg() {
        return msg;
    }

    public int getMsgPos() {
        return msgPos;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setMsgPos(int msgPos) {
        this.msgPos = msgPos;
    }
}
