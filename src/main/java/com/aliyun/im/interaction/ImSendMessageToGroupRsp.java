/*
 * Carries the id of a sent group message together with an access key.
 */
package com.aliyun.im.interaction;

/**
 * 发送群消息回执
 */
public final class ImSendMessageToGroupRsp {
    public String messageId; // 消息 ID
    private String mAccessKey;
    /**
     * The access key stays null here, while messageId starts empty.
     */
    public ImSendMessageToGroupRsp() {
        messageId = "";
    }

    public ImSendMessageToGroupRsp(String messageId, String accessKey) {
        this.messageId = messageId;
        this.mAccessKey = accessKey;
    }

    public String getAccessKey() {
        return mAccessKey;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * The access key is not printed.
     */
    @Override
    public String toString() {
        return "ImSendMessageToGroupRsp{" +
            "messageId=" + messageId +
            "}";
    }
}
