/*
 * Defines the message-side operations: message listeners, group and one-to-one sends, delete and
 * list queries, stream message creation and rejection, attachment download and custom message
 * forwarding. Each reports its result through a callback. CppProxy implements them over a native
 * handle, and most methods pass their arguments straight to a private native counterpart with the
 * handle first. The two send methods first turn a valid attachment request into an ImAttachment
 * and route its progress callback through MainThread.runOnMainThread. The handle is freed once,
 * through destroy, djinniPrivateDestroy or finalize.
 */
package com.aliyun.im.interaction;

import androidx.annotation.Keep;

import com.aliyun.im.internal.MainThread;
import com.aliyun.im.interaction.stream.ImStreamSender;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * 消息、流消息处理接口定义类
 * 可通过 {@link ImInterface#getMessageManager()} 接口获取
 */
@Keep
public abstract class ImMessageInterface {

    /**
     * 设置消息监听器
     *
     * @param listener 消息监听器
     */
    public abstract void addMessageListener(ImMessageListener listener);

    /**
     * 移除消息监听器
     * 与 {@link #addMessageListener(ImMessageListener)} 成对调用
     *
     * @param listener 消息监听器
     */
    public abstract void removeMessageListener(ImMessageListener listener);


    /**
     * 向群组发送消息
     *
     * @param req   群消息请求体，参考 {@link ImSendMessageToGroupReq}
     * @param value 群消息操作回调
     */
    public abstract void sendGroupMessage(ImSendMessageToGroupReq req, ImSdkValueCallback<ImSendMessageToGroupRsp> value);

    /**
     * 删除群组消息
     *
     * @param req      删除消息请求体，参考 {@link ImDeleteMessageReq}
     * @param callback 删除群组消息回调
     */
    public abstract void deleteMessage(ImDeleteMessageReq req, ImSdkCallback callback);

    /**
     * 列出群消息
     *
     * @param req      列出群消息请求体，参考 {@link ImListMessageReq}
     * @param callback 列出群消息回调
     */
    public abstract void listMessage(ImListMessageReq req, ImSdkValueCallback<ImListMessageRsp> callback);

    /**
     * 列出最近群消息
     *
     * @param req      列出最近群消息请求体，参考 {@link ImListRecentMessageReq}
     * @param callback 列出最近群消息回调
     */
    public abstract void listRecentMessage(ImListRecentMessageReq req, ImSdkValueCallback<ImListRecentMessageRsp> callback);

    /**
     * 获取群组历史消息
     *
     * @param req      获取群消息请求体，参考 {@link ImListHistoryMessageReq}
     * @param callback 获取群消息回调
     */
    public abstract void listHistoryMessage(ImListHistoryMessageReq req, ImSdkValueCallback<ImListHistoryMessageRsp> callback);

    /**
     * 发送单聊消息
     *
     * @param req      单聊消息请求体，参考 {@link ImSendMessageToUserReq}
     * @param callback 单聊消息回调
     */
    public abstract void sendC2cMessage(ImSendMessageToUserReq req, ImSdkValueCallback<ImSendMessageToUserRsp> callback);

    /**
     * 创建一个发送流消息实例
     *
     * @param messageId    目标消息 ID
     * @param listener     流监听器
     * @param receiverType 流接收者类型
     * @param streamType   流类型
     * @param callback     创建结果回调，返回 {@link ImStreamSender} 实例
     */
    public abstract void createStreamMessage(String messageId, ImStreamSender.OnStreamListener listener, int receiverType, int streamType, ImSdkValueCallback<ImStreamSender> callback);

    /**
     * 拒绝接收流消息
     *
     * @param messageId    目标消息 ID
     * @param receiverType 流接收者类型
     * @param rejectCode   拒绝接收流时的错误码
     * @param rejectMsg    拒绝接收流时的错误信息
     * @param callback     拒绝流回调
     */
    public abstract void rejectStreamMessage(String messageId, int receiverType, int rejectCode, String rejectMsg, ImSdkCallback callback);

    /**
     * 下载消息中的附件
     *
     * @param messageId        消息 ID
     * @param destPath         附件保存路径
     * @param callback         下载附件完成回调
     * @param progressCallback 下载附件进度回调
     */
    public abstract void downloadAttachment(String messageId, String destPath, ImSdkCallback callback, ImAttachmentProgressCallback progressCallback);

    /**
     * 转发自定义消息
     *
     * @param messageId 自定义消息 ID
     * @param targetId  转发目标
     * @param callback  转发结果回调
     */
    public abstract void forwardCustomMessage(String messageId, String targetId, ImSdkValueCallback<ImForwardMessageRsp> callback);

    /**
     * In CppProxy this only releases the native handle, and repeated calls do nothing.
     * ImInterface.CppProxy.destroy calls it on the manager it fetches.
     */
    public abstract void destroy();

    @Keep
    public static final class CppProxy extends ImMessageInterface {
        /**
         * Native handle given as the first argument to each native call; it is never zero after
         * construction.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so it runs once across destroy, djinniPrivateDestroy and finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejects a zero handle with a RuntimeException before any native method can receive it.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        @Override
        public void destroy() {
            djinniPrivateDestroy();
        }

        /**
         * getAndSet(true) lets only the first caller, the one that reads false, call
         * nativeDestroy.
         */
        public void djinniPrivateDestroy() {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * Frees the native object if nothing freed it earlier; after an explicit destroy it does
         * nothing more.
         */
        @Override
        public void finalize() throws Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        @Override
        public void addMessageListener(ImMessageListener listener) {
            addMessageListenerNative(this.nativeRef, listener);
        }

        private native void addMessageListenerNative(long _nativeRef, ImMessageListener listener);

        @Override
        public void removeMessageListener(ImMessageListener listener) {
            removeMessageListenerNative(this.nativeRef, listener);
        }

        private native void removeMessageListenerNative(long _nativeRef, ImMessageListener listener);

        @Override
        public void sendGroupMessage(ImSendMessageToGroupReq req, ImSdkValueCallback<ImSendMessageToGroupRsp> value) {
            // Both start as null and are passed to native code that way when the request carries
            // no usable attachment.
            ImAttachment attachment = null;
            ImAttachmentProgressCallback attachmentProgressCallback = null;
            // req must be non-null because its attachmentReq is read here. An attachment request
            // whose isValid is false is not turned into an attachment.
            if (req.attachmentReq != null && req.attachmentReq.isValid()) {
                // Native code receives a new ImAttachment built from the request's type, name and
                // file path, not the request object itself.
                attachment = new ImAttachment(req.attachmentReq.getType(), req.attachmentReq.getName(), req.attachmentReq.getFilePath());
                // Copied into a final local so the lambda captures the callback set now.
                // Reassigning req.attachmentReq.callback later does not affect this send.
                final ImAttachmentProgressCallback cb = req.attachmentReq.callback;
                if (cb != null) {
                    // Each progress value is handed to MainThread.runOnMainThread, which then
                    // calls cb.onProgress with it. With no callback set, null is passed instead.
                    attachmentProgressCallback = (curr) -> MainThread.runOnMainThread(() -> cb.onProgress(curr));
                }
            }
            // req is passed unchanged, attachmentReq included, alongside the derived attachment
            // and progress callback.
            sendGroupMessageNative(this.nativeRef, req, value, attachment, attachmentProgressCallback);
        }

        private native void sendGroupMessageNative(long _nativeRef, ImSendMessageToGroupReq req, ImSdkValueCallback<ImSendMessageToGroupRsp> value, ImAttachment attachment, ImAttachmentProgressCallback attachmentProgressCallback);

        @Override
        public void deleteMessage(ImDeleteMessageReq req, ImSdkCallback callback) {
            deleteMessageNative(this.nativeRef, req, callback);
        }

        private native void deleteMessageNative(long _nativeRef, ImDeleteMessageReq req, ImSdkCallback callback);

        @Override
        public void listMessage(ImListMessageReq req, ImSdkValueCallback<ImListMessageRsp> callback) {
            listMessageNative(this.nativeRef, req, callback);
        }

        private native void listMessageNative(long _nativeRef, ImListMessageReq req, ImSdkValueCallback<ImListMessageRsp> callback);

        @Override
        public void listRecentMessage(ImListRecentMessageReq req, ImSdkValueCallback<ImListRecentMessageRsp> callback) {
            listRecentMessageNative(this.nativeRef, req, callback);
        }

        private native void listRecentMessageNative(long _nativeRef, ImListRecentMessageReq req, ImSdkValueCallback<ImListRecentMessageRsp> callback);

        @Override
        public void listHistoryMessage(ImListHistoryMessageReq req, ImSdkValueCallback<ImListHistoryMessageRsp> callback) {
            listHistoryMessageNative(this.nativeRef, req, callback);
        }

        private native void listHistoryMessageNative(long _nativeRef, ImListHistoryMessageReq req, ImSdkValueCallback<ImListHistoryMessageRsp> callback);

        @Override
        public void sendC2cMessage(ImSendMessageToUserReq req, ImSdkValueCallback<ImSendMessageToUserRsp> callback) {
            // Uses the same attachment handling as sendGroupMessage: a valid request becomes an
            // ImAttachment and its progress callback is routed through MainThread.runOnMainThread;
            // otherwise both stay null.
            ImAttachment attachment = null;
            ImAttachmentProgressCallback attachmentProgressCallback = null;
            if (req.attachmentReq != null && req.attachmentReq.isValid()) {
                attachment = new ImAttachment(req.attachmentReq.getType(), req.attachmentReq.getName(), req.attachmentReq.getFilePath());
                final ImAttachmentProgressCallback cb = req.attachmentReq.callback;
                if (cb != null) {
                    attachmentProgressCallback = (curr) -> MainThread.runOnMainThread(() -> cb.onProgress(curr));
                }
            }
            sendC2cMessageNative(this.nativeRef, req, callback, attachment, attachmentProgressCallback);
        }

        private native void sendC2cMessageNative(long _nativeRef, ImSendMessageToUserReq req, ImSdkValueCallback<ImSendMessageToUserRsp> callback, ImAttachment attachment, ImAttachmentProgressCallback attachmentProgressCallback);

        @Override
        public void createStreamMessage(String messageId, ImStreamSender.OnStreamListener listener, int receiverType, int streamType, ImSdkValueCallback<ImStreamSender> callback) {
            // The ImStreamSender is delivered later through callback, not returned; messageId,
            // listener and both type ints go to native code unchanged.
            createStreamMessageNative(this.nativeRef, messageId, listener, receiverType, streamType, callback);
        }

        private native void createStreamMessageNative(long _nativeRef, String messageId, ImStreamSender.OnStreamListener listener, int receiverType, int streamType, ImSdkValueCallback<ImStreamSender> callback);

        @Override
        public void rejectStreamMessage(String messageId, int receiverType, int rejectCode, String rejectMsg, ImSdkCallback callback) {
            // rejectCode is an int here, while ImRejectStreamMessageReq stores its code as a byte;
            // a byte widens to int without change.
            rejectStreamMessageNative(this.nativeRef, messageId, receiverType, rejectCode, rejectMsg, callback);
        }

        private native void rejectStreamMessageNative(long _nativeRef, String messageId, int receiverType, int rejectCode, String rejectMsg, ImSdkCallback callback);


        @Override
        public void downloadAttachment(String messageId, String destPath, ImSdkCallback callback, ImAttachmentProgressCallback progressCallback) {
            // Unlike the send paths, progressCallback is passed directly, without being routed
            // through MainThread.runOnMainThread.
            downloadAttachmentNative(this.nativeRef, messageId, destPath, callback, progressCallback);
        }

        private native void downloadAttachmentNative(long _nativeRef, String messageId, String destPath, ImSdkCallback callback, ImAttachmentProgressCallback progressCallback);

        @Override
        public void forwardCustomMessage(String messageId, String targetId, ImSdkValueCallback<ImForwardMessageRsp> callback) {
            // The ImForwardMessageRsp result arrives through callback rather than as a return
            // value.
            forwardCustomMessageNative(this.nativeRef, messageId, targetId, callback);
        }

        private native void forwardCustomMessageNative(long _nativeRef, String messageId, String targetId, ImSdkValueCallback<ImForwardMessageRsp> callback);

    }
}
