/*
 * Names the conversation (groupId) and message (messageId) that a generated document streams
 * under, both read-only.
 */
package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * The document the assistant is to generate: the conversation and the message it streams under.
 */
public class GenerationReportBean implements Serializable {
    /**
     * Both ids stay null unless the parsed reply carries them.
     */
    private String groupId;
    private String messageId;

    public String getGroupId() {
        return groupId;
    }

    public String getMessageId() {
        return messageId;
    }
}
