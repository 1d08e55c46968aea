/*
 * Groups a stream message's identifier, its sending user and its data chunk into one object that
 * is set at construction and read through getters.
 */
package com.aliyun.im.interaction.stream;

import com.aliyun.im.interaction.ImUser;

public class ImStreamMessage {
    private String mMessageId;
    private ImUser mSender;
    private ImStreamData mData;

    public ImStreamMessage(String messageId, ImUser sender, ImStreamData data) {
        this.mMessageId = messageId;
        this.mSender = sender;
        this.mData = data;
    }

    public ImStreamData getData() {
        return mData;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public ImUser getSender() {
        return mSender;
    }
}
