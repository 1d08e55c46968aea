/*
 * Holds the parameters for creating a stream message and is built through the nested Builder,
 * which creates one request up front and writes straight into it. The defaults are a REGISTER_URL
 * receiver type, a FILE data type and no listener.
 */
package com.aliyun.im.interaction;

import com.aliyun.im.interaction.stream.ImStreamDataType;
import com.aliyun.im.interaction.stream.ImStreamReceiverType;
import com.aliyun.im.interaction.stream.ImStreamSender;

public final class ImCreateStreamMessageReq {


    public String getReceiverId() {return mReceiverId;}

    public ImStreamReceiverType getReceiverType() {return mReceiverType;}

    public ImStreamDataType getDataType() {return mDataType;}

    public ImStreamSender.OnStreamListener getListener() {return mListener;}

    /**
     * Private, so requests can only come from Builder; the receiver id is the one value with no
     * default.
     */
    private ImCreateStreamMessageReq(String receiverId){
        mReceiverId = receiverId;
        mReceiverType = ImStreamReceiverType.REGISTER_URL;
        mDataType = ImStreamDataType.FILE;
        mListener = null;
    }

    public static final class Builder {
        public Builder(String receiverId){
            mMessageReq = new ImCreateStreamMessageReq(receiverId);
        }

        /**
         * Returns the same instance on every call, so builder calls made after build still change
         * the request already handed out.
         */
        public ImCreateStreamMessageReq build(){
            return mMessageReq;
        }

        public Builder receiverType(ImStreamReceiverType receiverType){
            mMessageReq.mReceiverType = receiverType;
            return this;
        }

        public Builder dataType(ImStreamDataType dataType){
            mMessageReq.mDataType = dataType;
            return this;
        }

        public Builder listener(ImStreamSender.OnStreamListener listener){
            mMessageReq.mListener = listener;
            return this;
        }

        private ImCreateStreamMessageReq mMessageReq;
    }

    /**
     * Leaves out the listener and prints only the receiver id and the two type values.
     */
    @Override
    public String toString()
    {
        return "ImCreateStreamMessageReq{" +
                "receiverId=" + mReceiverId +
                ",receiverType=" + mReceiverType +
                ",dataType=" + mDataType +
                "}";
    }

    private String mReceiverId;

    private ImStreamReceiverType mReceiverType;

    private ImStreamDataType mDataType;

    private ImStreamSender.OnStreamListener mListener;
}
