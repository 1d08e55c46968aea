/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

/** A party that knows some custom messages of the chat: asked whether it takes a message. */
public interface TUIChatControllerListener {
    /** True when this listener handles the message (draws it in the chat). */
    boolean isCustomMessage(V2TIMMessage message);
}
