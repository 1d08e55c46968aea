/*
 * Carries the group id and message id, plus an access key, for deleting a room message; the fields
 * are public and writable as well as having getters.
 */
package com.aliyun.im.interaction;

/**
 * Delete Room Message Request
 *
 */
public final class ImDeleteMessageReq {
    public String getGroupId() {
        return groupId;
    }

    /**
     * Delete room message ID
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Leaves accessKey null, while the two-argument constructor sets it to an empty string.
     */
    public ImDeleteMessageReq() {
        groupId = "";
        messageId = "";

    }

    public ImDeleteMessageReq(String groupId, String messageId) {
        this(groupId, messageId, "");
    }

    public ImDeleteMessageReq(String groupId, String messageId, String accessKey) {
        this.groupId = groupId;
        this.messageId = messageId;
        this.accessKey = accessKey;
    }

    /**
     * Leaves out accessKey and prints only the two ids.
     */
    @Override
    public String toString() {
        return "ImDeleteMessageReq{" +
                "groupId=" + groupId +
                ",messageId=" + messageId +
                "}";
    }

    /**
     * Group ID
     */
    public String groupId;

    /**
     * Message ID
     */
    public String messageId;

    public String accessKey;
}
