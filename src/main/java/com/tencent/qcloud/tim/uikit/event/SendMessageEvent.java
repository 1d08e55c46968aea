/*
 * Event asking that text content be sent to a chat.
 */
package com.tencent.qcloud.tim.uikit.event;

import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;

public class SendMessageEvent implements Serializable {
    private ChatInfo chatInfo ;
    private String content;

    public SendMessageEvent(String content, ChatInfo info) {
        this.content = content;
        this.chatInfo = info;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public String getContent() {
        // Null or empty content is returned as "", so receivers never get null. There is no setter
        // for content, so only chatInfo can change after construction.
        return TextUtils.isEmpty(content) ? "" : content;
    }


    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }


}
