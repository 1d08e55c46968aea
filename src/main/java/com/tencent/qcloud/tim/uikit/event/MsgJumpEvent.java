/*
 * Navigation request event: a path string, a numeric destination type and an untyped payload, all
 * of which can be changed through setters.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class MsgJumpEvent implements Serializable {
    private String path;
    private int toType;//跳转类型0 单聊 1 群聊 2 专题 3 服务 4 新单 5 校验 6 选择客户独属列表 7 服务单独属会话 8 选择群独属列表 9 群独属会话
    /**
     * Declared as Object so that each jump type can carry its own payload; receivers must cast it
     * according to toType.
     */
    private Object messageInfo;

    public MsgJumpEvent(String path, int toType, Object messageInfo) {
        this.path = path;
        this.toType = toType;
        this.messageInfo = messageInfo;
    }

    public Object getMessageInfo() {
        return messageInfo;
    }

    public String getPath() {
        return path;
    }

    public int getToType() {
        return toType;
    }

    public void setMessageInfo(Object messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }
}
