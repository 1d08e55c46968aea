/*
 * Adapts the message manager of an ImInterface to AliVCIMMessageInterface by forwarding each
 * request to imInterface.getMessageManager(). Every forwarded call gets its own inner callback,
 * which reposts success or failure to the caller's callback through CallbackDispatcher rather than
 * passing the caller's callback to the manager. Progress updates, stream-end notifications and
 * incoming-message events are moved onto the main thread with MainThread.runOnMainThread. Caller
 * listeners are wrapped in ListenerWrapper objects held in a cache keyed by the caller's listener,
 * so removeMessageListener can hand the manager the same wrapper that addMessageListener
 * registered.
 */
package com.aliyun.im;

import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImAttachmentProgress;
import com.aliyun.im.interaction.ImAttachmentProgressCallback;
import com.aliyun.im.interaction.ImCreateStreamMessageReq;
import com.aliyun.im.interaction.ImDeleteMessageReq;
import com.aliyun.im.interaction.ImForwardMessageReq;
import com.aliyun.im.interaction.ImForwardMessageRsp;
import com.aliyun.im.interaction.ImInterface;
import com.aliyun.im.interaction.ImListHistoryMessageReq;
import com.aliyun.im.interaction.ImListHistoryMessageRsp;
import com.aliyun.im.interaction.ImListMessageReq;
import com.aliyun.im.interaction.ImListMessageRsp;
import com.aliyun.im.interaction.ImListRecentMessageReq;
import com.aliyun.im.interaction.ImListRecentMessageRsp;
import com.aliyun.im.interaction.ImMessage;
import com.aliyun.im.interaction.ImMessageListener;
import com.aliyun.im.interaction.ImRejectStreamMessageReq;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkValueCallback;
import com.aliyun.im.interaction.ImSendMessageToGroupReq;
import com.aliyun.im.interaction.ImSendMessageToGroupRsp;
import com.aliyun.im.interaction.ImSendMessageToUserReq;
import com.aliyun.im.interaction.ImSendMessageToUserRsp;
import com.aliyun.im.interaction.ImStreamSenderWrapper;
import com.aliyun.im.interaction.stream.ImStreamMessage;
import com.aliyun.im.interaction.stream.ImStreamSender;
import com.aliyun.im.internal.CallbackDispatcher;
import com.aliyun.im.internal.MainThread;

class MessageInterfaceAdapter implements AliVCIMMessageInterface {

    /**
     * The SDK entry point that every method here reaches the message manager through; it is set
     * only by the constructor.
     */
    public ImInterface imInterface;

    /**
     * The cache is keyed by the caller's listener, with wrapListener as the factory for new
     * entries; addMessageListener and removeMessageListener both use the caller's listener as the
     * key, which is how removal finds the wrapper the manager actually holds.
     */
    public ListenerWrapperCache<ImMessageListener, ListenerWrapper> wrappers = new ListenerWrapperCache<>(listener -> wrapListener(listener));

    /**
     * Only builds the wrapper; registering it with the manager is left to addMessageListener.
     */
    public final ListenerWrapper wrapListener(ImMessageListener listener) {
        return new ListenerWrapper(listener);
    }

    /**
     * There is no null check here, so a null imInterface only fails, with a NullPointerException,
     * on the first forwarded call.
     */
    public MessageInterfaceAdapter(ImInterface imInterface) {
        this.imInterface = imInterface;
    }

    @Override
    public void addMessageListener(ImMessageListener listener) {
        // A null listener is dropped silently, so no wrapper is cached or registered for it.
        if (listener == null) {
            return;
        }

        // The manager receives the wrapper rather than the caller's listener, so every event it
        // reports is re-dispatched on the main thread.
        ListenerWrapper wrapper = wrappers.getOrCreate(listener);
        imInterface.getMessageManager().addMessageListener(wrapper);
    }

    @Override
    public void createStreamMessage(ImCreateStreamMessageReq imCreateStreamMessageReq,
                                    ImSdkValueCallback<ImStreamSender> imSdkValueCallback) {
        // The listener is read once so that the stream-end lambda below can capture it; it may be
        // null, in which case postStreamEnd does nothing when the stream ends.
        ImStreamSender.OnStreamListener onStreamListener = imCreateStreamMessageReq.getListener();
        // Receiver type and data type are passed as their int values. The lambda handles the end
        // of the stream, while the last callback reports only whether the sender could be created.
        imInterface.getMessageManager().createStreamMessage(
                imCreateStreamMessageReq.getReceiverId(),
                (messageId, receiverType, code, msg) -> {
                    postStreamEnd(onStreamListener, messageId, receiverType, code, msg);
                },
                imCreateStreamMessageReq.getReceiverType().getValue(),
                imCreateStreamMessageReq.getDataType().getValue(),
                new ImSdkValueCallback<ImStreamSender>() {
            @Override
            public void onSuccess(ImStreamSender sender) {
                // The raw sender from the manager is wrapped in ImStreamSenderWrapper before the
                // caller sees it.
                CallbackDispatcher.postValueSuccess(imSdkValueCallback, new ImStreamSenderWrapper(sender));
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(imSdkValueCallback, error);
            }
        });
    }

    /**
     * Moves the stream-end notification onto the main thread, and skips it entirely when the
     * request carried no listener.
     */
    public static void postStreamEnd(ImStreamSender.OnStreamListener onStreamListener,
                                     String messageId, int receiverType, int code, String msg) {
        if (onStreamListener != null) {
            MainThread.runOnMainThread(() -> {
                dispatchStreamEnd(onStreamListener, messageId, receiverType, code, msg);
            });
        }
    }

    /**
     * Expects a non-null listener, which postStreamEnd guarantees; it is invoked on the main
     * thread by that method.
     */
    public static void dispatchStreamEnd(ImStreamSender.OnStreamListener onStreamListener,
                                         String messageId, int receiverType, int code, String msg) {
        onStreamListener.onStreamEnd(messageId, receiverType, code, msg);
    }

    @Override
    public void deleteMessage(ImDeleteMessageReq imDeleteMessageReq, ImSdkCallback imSdkCallback) {
        // The request goes to the manager unchanged; only the outcome is rerouted through
        // CallbackDispatcher, which is the same pattern the list and send calls follow.
        imInterface.getMessageManager().deleteMessage(imDeleteMessageReq, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(imSdkCallback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(imSdkCallback);
            }
        });
    }

    @Override
    public void downloadAttachment(String messageId, String savePath, ImSdkCallback imSdkCallback, ImAttachmentProgressCallback progressCallback) {
        // The completion result is posted through CallbackDispatcher, while progress updates take
        // a separate route straight onto the main thread.
        imInterface.getMessageManager().downloadAttachment(messageId, savePath, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(imSdkCallback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(imSdkCallback);
            }
        }, new ImAttachmentProgressCallback() {
            @Override
            public void onProgress(ImAttachmentProgress progress) {
                // A null progress callback is allowed: progress events are then dropped, but the
                // download still runs and its completion is still reported.
                if (progressCallback != null) {
                    MainThread.runOnMainThread(() -> progressCallback.onProgress(progress));
                }
            }
        });
    }

    @Override
    public void forwardCustomMessage(ImForwardMessageReq imForwardMessageReq, ImSdkValueCallback<ImForwardMessageRsp> imSdkValueCallback) {
        // Only the receiver id and the data are taken from the forward request; no other field of
        // the request reaches the manager.
        imInterface.getMessageManager()
                .forwardCustomMessage(imForwardMessageReq.getReceiverId(), imForwardMessageReq.getData(), new ImSdkValueCallback<ImForwardMessageRsp>() {
                    @Override
                    public void onSuccess(ImForwardMessageRsp rsp) {
                        CallbackDispatcher.postValueSuccess(imSdkValueCallback, rsp);
                    }

                    @Override
                    public void onFailure(Error error) {
                        CallbackDispatcher.postValueFailure(imSdkValueCallback, error);
                    }
                });
    }

    @Override
    public void listHistoryMessage(ImListHistoryMessageReq imListHistoryMsgReq, ImSdkValueCallback<ImListHistoryMessageRsp> imSdkValueCallback) {
        imInterface.getMessageManager().listHistoryMessage(imListHistoryMsgReq, new ImSdkValueCallback<ImListHistoryMessageRsp>() {
            @Override
            public void onSuccess(ImListHistoryMessageRsp rsp) {
                CallbackDispatcher.postValueSuccess(imSdkValueCallback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(imSdkValueCallback, error);
            }
        });
    }

    @Override
    public void listMessage(ImListMessageReq imListMessageReq, ImSdkValueCallback<ImListMessageRsp> imSdkValueCallback) {
        imInterface.getMessageManager().listMessage(imListMessageReq, new ImSdkValueCallback<ImListMessageRsp>() {
            @Override
            public void onSuccess(ImListMessageRsp rsp) {
                CallbackDispatcher.postValueSuccess(imSdkValueCallback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(imSdkValueCallback, error);
            }
        });
    }

    @Override
    public void listRecentMessage(ImListRecentMessageReq imListRecentMessageReq, ImSdkValueCallback<ImListRecentMessageRsp> imSdkValueCallback) {
        imInterface.getMessageManager().listRecentMessage(imListRecentMessageReq, new ImSdkValueCallback<ImListRecentMessageRsp>() {
            @Override
            public void onSuccess(ImListRecentMessageRsp rsp) {
                CallbackDispatcher.postValueSuccess(imSdkValueCallback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(imSdkValueCallback, error);
            }
        });
    }

    @Override
    public void rejectStreamMessage(ImRejectStreamMessageReq imRejectStreamMessageReq, ImSdkCallback imSdkCallback) {
        // The reject request is unpacked into message id, the int value of the receiver type,
        // reject code and reject message, in the order the manager expects.
        imInterface.getMessageManager().rejectStreamMessage(imRejectStreamMessageReq.getMessageId(),
                imRejectStreamMessageReq.getReceiverType().getValue(),
                imRejectStreamMessageReq.getRejectCode(),
                imRejectStreamMessageReq.getRejectMsg(),
                new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(imSdkCallback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(imSdkCallback);
            }
        });
    }

    @Override
    public void removeMessageListener(ImMessageListener listener) {
        // A null listener is ignored. When the cache has no wrapper for this listener, because it
        // was never added or was already removed, remove yields null and the manager is not
        // called.
        if (listener != null) {
            ListenerWrapper wrapper = wrappers.remove(listener);
            if (wrapper!=null) {
                imInterface.getMessageManager().removeMessageListener(wrapper);
            }
        }
    }

    @Override
    public void sendC2cMessage(ImSendMessageToUserReq imSendMessageToUserReq, ImSdkValueCallback<ImSendMessageToUserRsp> imSdkValueCallback) {
        // One-to-one chat send; the request goes through whole and the response is reposted to the
        // caller's callback.
        imInterface.getMessageManager().sendC2cMessage(imSendMessageToUserReq, new ImSdkValueCallback<ImSendMessageToUserRsp>() {
            @Override
            public void onSuccess(ImSendMessageToUserRsp rsp) {
                CallbackDispatcher.postValueSuccess(imSdkValueCallback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(imSdkValueCallback, error);
            }
        });
    }

    @Override
    public void sendGroupMessage(ImSendMessageToGroupReq imSendMessageToGroupReq, ImSdkValueCallback<ImSendMessageToGroupRsp> imSdkValueCallback) {
        // Group send; it mirrors sendC2cMessage, differing only in the request and response types.
        imInterface.getMessageManager().sendGroupMessage(imSendMessageToGroupReq, new ImSdkValueCallback<ImSendMessageToGroupRsp>() {
            @Override
            public void onSuccess(ImSendMessageToGroupRsp rsp) {
                CallbackDispatcher.postValueSuccess(imSdkValueCallback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(imSdkValueCallback, error);
            }
        });
    }

    /**
     * Registered with the manager in place of the caller's listener. Each on* callback posts the
     * matching dispatch* method to the main thread, and that method then calls the caller's
     * listener.
     */
    public class ListenerWrapper implements ImMessageListener {
        public ImMessageListener listener;

        public ListenerWrapper(ImMessageListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDeleteGroupMessage(String s, String s1) {
            // The listener is checked here on the manager's thread and again in the dispatch
            // method, because it is a public mutable field that can become null between posting
            // and running.
            if (this.listener != null) {
                MainThread.runOnMainThread(() -> dispatchDeleteGroupMessage(s, s1));
            }
        }

        @Override
        public void onReceiveStreamMessage(ImStreamMessage imStreamMessage) {
            if (this.listener != null) {
                MainThread.runOnMainThread(() -> dispatchStreamMessage(imStreamMessage));
            }
        }

        @Override
        public void onRecvC2cMessage(ImMessage imMessage) {
            if (this.listener != null) {
                MainThread.runOnMainThread(() -> dispatchC2cMessage(imMessage));
            }
        }

        @Override
        public void onRecvGroupMessage(ImMessage imMessage, String s) {
            if (this.listener != null) {
                MainThread.runOnMainThread(() -> dispatchGroupMessage(imMessage, s));
            }
        }

        @Override
        public void onStreamMessageEnd(String s, int i, int i1, String s1) {
            if (this.listener != null) {
                MainThread.runOnMainThread(() -> dispatchStreamMessageEnd(s, i, i1, s1));
            }
        }

        /**
         * The dispatch methods run on the main thread after being posted by the on* callbacks;
         * each one repeats the null check before forwarding with the same arguments.
         */
        public final void dispatchDeleteGroupMessage(String s, String s1) {
            if (this.listener != null) {
                this.listener.onDeleteGroupMessage(s, s1);
            }
        }

        public final void dispatchStreamMessage(ImStreamMessage imStreamMessage) {
            if (this.listener != null) {
                this.listener.onReceiveStreamMessage(imStreamMessage);
            }
        }

        public final void dispatchC2cMessage(ImMessage imMessage) {
            if (this.listener != null) {
                this.listener.onRecvC2cMessage(imMessage);
            }
        }

        public final void dispatchGroupMessage(ImMessage imMessage, String s) {
            if (this.listener != null) {
                this.listener.onRecvGroupMessage(imMessage, s);
            }
        }

        public final void dispatchStreamMessageEnd(String s, int i, int i1, String s1) {
            if (this.listener != null) {
                this.listener.onStreamMessageEnd(s, i, i1, s1);
            }
        }
    }
}
