/*
 * Carries one dislike report for an AI reply: the reason type, the message id and the user's text.
 * All three are fixed at construction and only read back through getters.
 */
package com.tordevia.common.event;

/**
 * A reason the user gave for disliking an AI reply, to be reported for that message.
 */
public class AITapReportEvent {
    private final String tapType;
    private final String messageId;
    private final String tapReason;

    public AITapReportEvent(String tapType, String messageId, String tapReason) {
        this.tapType = tapType;
        this.messageId = messageId;
        this.tapReason = tapReason;
    }

    /** The reason's type. */
    public String getTapType() {
        return tapType;
    }

    public String getMessageId() {
        return messageId;
    }

    /** The text the user wrote. */
    public String getTapReason() {
        return tapReason;
    }
}
