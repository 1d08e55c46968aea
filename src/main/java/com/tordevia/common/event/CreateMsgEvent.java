/*
 * Carries a question for the AI assistant. Text, file, business id and the deep-thinking flag are
 * fixed at construction, while type, messageId and pos are filled in afterwards by setters. Until
 * a setter has run, readers get null for type and messageId and 0 for pos.
 */
package com.tordevia.common.event;

/**
 * A question to send to the AI assistant, chosen from a reply's options.
 */
public class CreateMsgEvent {
    private final String message;
    private final String fileUrl;
    private final String ywId;
    /**
     * Boxed Integer, so it can be null as well as 0 or 1, and unboxing a null would throw.
     */
    private final Integer isDeepThink;
    private String type;
    private String messageId;
    /** The chosen option's place among a button message's options. */
    private int pos;

    public CreateMsgEvent(String message, String fileUrl, String ywId, Integer isDeepThink) {
        this.message = message;
        this.fileUrl = fileUrl;
        this.ywId = ywId;
        this.isDeepThink = isDeepThink;
    }

    /** The question's text. */
    public String getMessage() {
        return message;
    }

    /** A file sent with it ("" for none). */
    public String getFileUrl() {
        return fileUrl;
    }

    /** The business the option belongs to. */
    public String getYwId() {
        return ywId;
    }

    /** 1 to answer with deep reasoning. */
    public Integer getIsDeepThink() {
        return isDeepThink;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
