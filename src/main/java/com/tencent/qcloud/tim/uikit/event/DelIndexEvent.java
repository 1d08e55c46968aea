/*
 * Immutable event naming one conversation; the stored reference is returned unchanged by its
 * getter.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.io.Serializable;

public class DelIndexEvent implements Serializable {

    private ConversationInfo conversationInfo;

    public DelIndexEvent(ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    public ConversationInfo getConversationInfo() {
        return conversationInfo;
    }
}
