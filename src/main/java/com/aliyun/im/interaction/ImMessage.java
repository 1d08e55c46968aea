/*
 * Holds one message: its ids, type, sender, payload, sequence number and timestamp, level, repeat
 * and total counts, and an optional attachment. The attachment is kept in a private field and
 * reached only through its accessors.
 */
package com.aliyun.im.interaction;

/**
 * 单条消息内容
 */
public final class ImMessage {
    public String groupId;
    public String messageId;
    public int type;
    public ImUser sender;
    public String data;
    public long seqnum;
    public long timestamp;
    /**
     * This initializer runs before either constructor body, so NORMAL remains when the full
     * constructor receives a null level.
     */
    public ImMessageLevel level = ImMessageLevel.NORMAL;
    public int repeatCount;
    public int totalMsgs;

    private ImAttachment mAttachment;

    /**
     * Sets empty strings, zero numbers and repeatCount 1; sender and the attachment stay null.
     */
    public ImMessage() {
        groupId = "";
        messageId = "";
        type = 0;
        data = "";
        seqnum = 0;
        timestamp = 0;
        level = ImMessageLevel.NORMAL;
        repeatCount = 1;
        totalMsgs = 0;
    }

    public ImMessage(String groupId, String messageId, int type, ImUser sender, String data, long seqnum, long timestamp, ImMessageLevel level, int repeatCount, int totalMsgs, ImAttachment attachment) {
        this.groupId = groupId;
        this.messageId = messageId;
        this.type = type;
        this.sender = sender;
        this.data = data;
        this.seqnum = seqnum;
        this.timestamp = timestamp;
        if (level != null) {
            this.level = level;
        }
        this.repeatCount = repeatCount;
        this.totalMsgs = totalMsgs;
        this.mAttachment = attachment;
    }

    public String getGroupId() { return groupId; }

    public String getMessageId() { return messageId; }

    public int getType() { return type; }

    public ImUser getSender() { return sender; }

    public String getData() { return data; }

    public long getSeqnum() { return seqnum; }

    public long getTimestamp() { return timestamp; }

    public ImMessageLevel getLevel() { return level; }

    public int getRepeatCount() { return repeatCount; }

    public int getTotalMsgs() { return totalMsgs; }

    public ImAttachment getAttachment() { return mAttachment; }

    /**
     * Returns false both when there is no attachment and when the attachment's isValid reports
     * false.
     */
    public boolean hasAttachment() { return mAttachment != null && mAttachment.isValid(); }

    public void setAttachment(ImAttachment attachment) { this.mAttachment = attachment; }

    /**
     * The attachment is left out of this text.
     */
    @Override
    public String toString() {
        return "ImMessage{" +
            "groupId=" + groupId +
            ",messageId=" + messageId +
            ",type=" + type +
            ",sender=" + sender +
            ",data=" + data +
            ",seqnum=" + seqnum +
            ",timestamp=" + timestamp +
            ",level=" + level +
            ",repeatCount=" + repeatCount +
            ",totalMsgs=" + totalMsgs +
            "}";
    }
}
