/*
 * Event announcing a new remark for a chat id; both strings are stored as given and can be changed
 * through setters.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class RemarkUpdate implements Serializable {
    private String chatId;
    private String remark;
    public RemarkUpdate(String id,String remark) {
        this.chatId = id;
        this.remark = remark;
    }

    public String getChatId() {
        return chatId;
    }

    public String getRemark() {
        return remark;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
