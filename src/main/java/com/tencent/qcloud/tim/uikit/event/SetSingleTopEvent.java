/*
 * Immutable event naming the conversation whose pin setting changed.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class SetSingleTopEvent implements Serializable {
    private String conversationId;
    public SetSingleTopEvent(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }
}
