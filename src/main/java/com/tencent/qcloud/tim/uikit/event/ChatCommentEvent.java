/*
 * Event bundling a hello-message payload, an integer comment rank and the chat message it refers
 * to. Every field is set once in the constructor and exposed only through getters, so the values
 * cannot change afterwards.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tencent.qcloud.tim.uikit.modules.message.CustomHelloMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.Serializable;

public class ChatCommentEvent implements Serializable {
    private CustomHelloMessage data;

    /**
     * Plain int with no range check here; its meaning is left to the receiver.
     */
    private int commentRank;

    private MessageInfo info;


    public ChatCommentEvent(CustomHelloMessage data, int commentRank, MessageInfo info) {
        this.data = data;
        this.commentRank = commentRank;
        this.info = info;
}
    public int getCommentRank() {
        return commentRank;
    }

    public CustomHelloMessage getData() {
        return data;
    }

    public MessageInfo getInfo() {
        return info;
    }
}
