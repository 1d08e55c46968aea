/*
 * Holds the parameters of one one-to-one send: type, payload, receiver, the audit-skip flag, level
 * and an optional attachment request. ImMessageInterface.CppProxy.sendC2cMessage reads the
 * attachment request through the public field.
 */
package com.aliyun.im.interaction;

/**
 * 发送单聊消息参数
 */
public final class ImSendMessageToUserReq {
    public int type;
    public String data;
    public String receiverId;
    public boolean skipAudit;
    public ImMessageLevel level = ImMessageLevel.NORMAL;
    public ImAttachmentReq attachmentReq;

    /**
     * receiverId and attachmentReq are not assigned here, so both stay null until set.
     */
    public ImSendMessageToUserReq() {
        type = 0;
        data = "";
        skipAudit = false;
        level = ImMessageLevel.NORMAL;
    }

    /**
     * A null level keeps the NORMAL initializer, and attachmentReq is left null.
     */
    public ImSendMessageToUserReq(int type, String data, String receiverId, boolean skipAudit, ImMessageLevel level) {
        this.type = type;
        this.data = data;
        this.receiverId = receiverId;
        this.skipAudit = skipAudit;
        if (level != null){
            this.level = level;
        }
    }

    public String getData() {
        return data;
    }

    public ImMessageLevel getLevel() {
        return level;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public boolean getSkipAudit() {
        return skipAudit;
    }

    public int getType() {
        return type;
    }

    /**
     * attachmentReq is omitted from this text.
     */
    @Override
    public String toString() {
        return "ImSendMessageToUserReq{" +
            "type=" + type +
            ",data=" + data +
            ",receiverId=" + receiverId +
            ",skipAudit=" + skipAudit +
            ",level=" + level +
            "}";
    }
}
