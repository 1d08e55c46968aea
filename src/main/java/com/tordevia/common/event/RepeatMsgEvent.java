/*
 * Names the conversation (groupId) and the message whose reply is to be asked for again; both
 * values are fixed when the event is made.
 */
package com.tordevia.common.event;

/**
 * Asks for the reply to a message of a conversation again.
 */
public class RepeatMsgEvent {
    private final String groupId;
    private final String messageId;

    public RepeatMsgEvent(String groupId, String messageId) {
        this.groupId = groupId;
        this.messageId = messageId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMessageId() {
        return messageId;
    }
}
