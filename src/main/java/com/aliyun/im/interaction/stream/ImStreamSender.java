package com.aliyun.im.interaction.stream;

public interface ImStreamSender {
    /**
     * 发送流端时，获取sdk生成的流id
     * @return 流id
     */
    String getStreamId();

    /**
     * 流结束回调接口，若类型为URL，在流结束时通知
     */
    interface OnStreamListener {
        /**
         * code and message describe how the stream ended; dataSize is the amount transferred.
         */
        void onStreamEnd(String uri, int code, int dataSize, String message);
    }

    /**
     * 发送流端发送数据
     * @param data 发送的数据
     * @param dataSize 发送的数据大小
     * @param isLast 是否是最后一个数据包（NO：表示发送后流端还会发送数据；YES：表示为最后一个数据包，流即将关闭）
     * @return 结果：0表示发送成功；非0表示发送失败
     */
    int sendByteData(byte[] data, int dataSize, boolean isLast);

    /**
     * 取消发送流。该接口会终止流的发送，并且会通知接收流终止接收
     */
    void cancel();

    /**
     * 取消发送流。该接口会终止流的发送，并且会通知接收流终止接收
     * @param reason 终止流的原因(尽量在0-255之间)
     * @param message 原因描述信息
     */
    void cancel(byte reason, String message);
}
