package com.aliyun.im.interaction;

import com.aliyun.im.interaction.stream.ImStreamMessage;

/**
 * Callback set for message and stream events; register it with addMessageListener and remove it
 * with removeMessageListener.
 */
public interface ImMessageListener {
    /**
     * 接收单聊消息事件
     *
     * @param msg 单聊消息内容
     */
    void onRecvC2cMessage(ImMessage msg);

    /**
     * 接收群消息事件
     *
     * @param msg     消息内容
     * @param groupId 群组标识
     */
    void onRecvGroupMessage(ImMessage msg, String groupId);

    /**
     * 群消息删除事件
     *
     * @param groupId   群组标识
     * @param messageId 被删除消息 ID
     */
    void onDeleteGroupMessage(String groupId, String messageId);

    /**
     * 收到流消息事件
     *
     * @param streamMessage 收到的流消息
     */
    void onReceiveStreamMessage(ImStreamMessage streamMessage);

    /**
     * 流消息结束
     *
     * @param msgId        目标消息 ID
     * @param receiverType 流接收者类型
     * @param rejectCode   拒绝接收流时的错误码
     * @param rejectMsg    拒绝接收流时的错误信息
     */
    void onStreamMessageEnd(String msgId, int receiverType, int rejectCode, String rejectMsg);
}
