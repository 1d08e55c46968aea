/*
 * Immutable result of a forward: the message id and the data, with getters and a toString that
 * quotes both.
 */
package com.aliyun.im.interaction;

public class ImForwardMessageRsp {
    private String mMessageId;
    private String mData;

    public ImForwardMessageRsp(String messageId, String data){
        mMessageId = messageId;
        mData = data;
    }

    public String getMessageId() {return mMessageId;}

    public String getData() {return mData;}

    @Override
    public String toString()
    {
        return "ImForwardMessageReq{" +
                "mMessageId='" + mMessageId + '\'' +
                ", mData='" + mData + '\'' +
                '}';
    }

}
