/*
 * Static entry points for delivering stream messages to an ImMessageListener; both ignore their
 * arguments and never invoke the listener.
 */
package com.aliyun.im.interaction;

import com.aliyun.im.interaction.stream.ImStreamMessage;

public final class MessageListenerDispatch {
    public static void dispatchMessage(ImMessageListener listener, ImStreamMessage message) {
        // no-op default
    }

    public static void dispatchMessageDetails(ImMessageListener listener, String messageId, int streamType, int dataSize, String text) {
        // no-op default
    }
}
