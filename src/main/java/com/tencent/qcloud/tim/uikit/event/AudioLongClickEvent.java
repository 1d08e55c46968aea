/*
 * Event describing a long press on a chat message: the message's list position, the message object
 * and, optionally, the pressed view. All three fields stay mutable through setters.
 */
package com.tencent.qcloud.tim.uikit.event;

import android.view.View;

import java.io.Serializable;

public class AudioLongClickEvent implements Serializable {
    /**
     * This two-argument form leaves targetView null, so readers of getTargetView must allow for
     * null.
     */
    public AudioLongClickEvent(int msgPos, Object object) {
        this.msgPos = msgPos;
        this.object = object;
    }

    int msgPos;
    Object object;
    /**
     * The pressed view is kept so a receiver can position UI relative to it; it is null unless the
     * three-argument constructor or setTargetView supplied it.
     */
    View targetView;

    public AudioLongClickEvent(int msgPos, Object object, View targetView) {
        this.msgPos = msgPos;
        this.object = object;
        this.targetView = targetView;
    }

    public int getMsgPos() {
        return msgPos;
    }

    public Object getObject() {
        return object;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setMsgPos(int msgPos) {
        this.msgPos = msgPos;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
