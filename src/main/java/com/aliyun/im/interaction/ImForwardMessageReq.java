/*
 * Immutable pair of receiver id and data for forwarding a message, created only through Builder,
 * whose constructor takes both values.
 */
package com.aliyun.im.interaction;

public class ImForwardMessageReq {
    private String mReceiverId;
    private String mData;

    private ImForwardMessageReq(String receiverId, String data){
        mReceiverId = receiverId;
        mData = data;
    }

    public String getReceiverId() {return mReceiverId;}

    public String getData() {return mData;}

    @Override
    public String toString()
    {
        return "ImForwardMessageReq{" +
                "mReceiverId='" + mReceiverId + '\'' +
                ", mData='" + mData + '\'' +
                '}';
    }

    public static class Builder{
        public Builder(String receiverId, String data){
            mReq = new ImForwardMessageReq(receiverId, data);
        }

        /**
         * Returns the same instance on each call; because the request has no setters, sharing it
         * changes nothing.
         */
        public ImForwardMessageReq build(){
            return mReq;
        }

        private ImForwardMessageReq mReq;
    }
}
