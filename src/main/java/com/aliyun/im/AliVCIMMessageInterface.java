/*
 * Declares the message operations: sending to a user or a group, forwarding custom messages, three
 * kinds of listing, deleting, downloading attachments, stream messages, and message listeners.
 * Every operation reports asynchronously, through an ImSdkCallback or through an
 * ImSdkValueCallback that carries a typed response.
 */
package com.aliyun.im;

import com.aliyun.im.interaction.ImAttachmentProgressCallback;
import com.aliyun.im.interaction.ImCreateStreamMessageReq;
import com.aliyun.im.interaction.ImDeleteMessageReq;
import com.aliyun.im.interaction.ImForwardMessageReq;
import com.aliyun.im.interaction.ImForwardMessageRsp;
import com.aliyun.im.interaction.ImListHistoryMessageReq;
import com.aliyun.im.interaction.ImListHistoryMessageRsp;
import com.aliyun.im.interaction.ImListMessageReq;
import com.aliyun.im.interaction.ImListMessageRsp;
import com.aliyun.im.interaction.ImListRecentMessageReq;
import com.aliyun.im.interaction.ImListRecentMessageRsp;
import com.aliyun.im.interaction.ImMessageListener;
import com.aliyun.im.interaction.ImRejectStreamMessageReq;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkValueCallback;
import com.aliyun.im.interaction.ImSendMessageToGroupReq;
import com.aliyun.im.interaction.ImSendMessageToGroupRsp;
import com.aliyun.im.interaction.ImSendMessageToUserReq;
import com.aliyun.im.interaction.ImSendMessageToUserRsp;
import com.aliyun.im.interaction.stream.ImStreamSender;

public interface AliVCIMMessageInterface {

    /**
     * On success the value callback delivers an ImStreamSender.
     */
    void createStreamMessage(ImCreateStreamMessageReq req, ImSdkValueCallback<ImStreamSender> callback);

    void rejectStreamMessage(ImRejectStreamMessageReq req, ImSdkCallback callback);

    /**
     * Pairs with removeMessageListener for registering and dropping listeners.
     */
    void addMessageListener(ImMessageListener listener);

    void removeMessageListener(ImMessageListener listener);

    /**
     * Takes two callbacks, one for the final result and one for progress while url is saved to
     * savePath.
     */
    void downloadAttachment(String url, String savePath, ImSdkCallback callback, ImAttachmentProgressCallback progressCallback);

    /**
     * The three listing calls differ only in their request and response types: history, plain
     * listing and recent messages.
     */
    void listHistoryMessage(ImListHistoryMessageReq req, ImSdkValueCallback<ImListHistoryMessageRsp> callback);

    void listMessage(ImListMessageReq req, ImSdkValueCallback<ImListMessageRsp> callback);

    void listRecentMessage(ImListRecentMessageReq req, ImSdkValueCallback<ImListRecentMessageRsp> callback);

    void deleteMessage(ImDeleteMessageReq req, ImSdkCallback callback);

    void forwardCustomMessage(ImForwardMessageReq forwardText, ImSdkValueCallback<ImForwardMessageRsp> callback);

    /**
     * The two send calls each return their own response type, one for a user and one for a group.
     */
    void sendC2cMessage(ImSendMessageToUserReq req, ImSdkValueCallback<ImSendMessageToUserRsp> callback);

    void sendGroupMessage(ImSendMessageToGroupReq req, ImSdkValueCallback<ImSendMessageToGroupRsp> callback);
}
