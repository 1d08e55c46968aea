/*
 * Describes a refused stream message with its message id, receiver type, reject code and reject
 * text. It can only be built through the nested Builder because the constructor is private.
 */
package com.aliyun.im.interaction;

import com.aliyun.im.interaction.stream.ImStreamReceiverType;

public final class ImRejectStreamMessageReq {
    private String mMessageId;
    private ImStreamReceiverType mReceiverType;
    private byte mRejectCode;
    private String mRejectMsg;

    /**
     * The reject code defaults to 0 and the text to the empty string, so a request built without
     * the setters still has both.
     */
    private ImRejectStreamMessageReq(String messageId, ImStreamReceiverType receiverType) {
        mRejectCode = 0;
        mRejectMsg = "";
        this.mMessageId = messageId;
        this.mReceiverType = receiverType;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public ImStreamReceiverType getReceiverType() {
        return mReceiverType;
    }

    public byte getRejectCode() {
        return mRejectCode;
    }

    public String getRejectMsg() {
        return mRejectMsg;
    }

    @Override
    public String toString() {
        return "ImRejectStreamMessageReq{" +
                "messageId=" + mMessageId +
                ",receiverType=" + mReceiverType +
                ",rejectCode=" + mRejectCode +
                ",rejectMsg=" + mRejectMsg +
                "}";
    }

    /**
     * Every setter writes into the single instance the Builder constructor creates, and build
     * returns that same instance rather than a copy. Setting a value after build therefore changes
     * the object already handed out.
     */
    public static final class Builder {
        private ImRejectStreamMessageReq mMessageReq;

        public Builder(String messageId, ImStreamReceiverType receiverType) {
            mMessageReq = new ImRejectStreamMessageReq(messageId, receiverType);
        }

        public ImRejectStreamMessageReq build() {
            return mMessageReq;
        }

        /**
         * The code is a byte, so only values from -128 to 127 fit.
         */
        public Builder rejectCode(byte code) {
            mMessageReq.mRejectCode = code;
            return this;
        }

        public Builder rejectMsg(String msg) {
            mMessageReq.mRejectMsg = msg;
            return this;
        }
    }
}
