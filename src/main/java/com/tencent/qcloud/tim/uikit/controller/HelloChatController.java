/*
 * Both checks look only at the element type, never at the custom payload. The chat listener claims
 * every custom-element message. The nested conversation listener returns a fixed label for such a
 * last message and null for any other.
 */
package com.tencent.qcloud.tim.uikit.controller;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;

/**
 * The app's custom messages in the IM kit (IProvideServiceImpl adds both controllers at IM init):
 * the chat takes every custom message as the app's own (CustomHelloTIMUIController draws them), and
 * the conversation list shows a custom last message as "[自定义消息]".
 */
public class HelloChatController implements TUIChatControllerListener {

    @Override
    public boolean isCustomMessage(V2TIMMessage message) {
        // A null message is never custom.
        return message != null && message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
    }

    public static class HelloConversationController implements TUIConversationControllerListener {

        @Override
        public CharSequence getConversationDisplayString(V2TIMMessage lastMessage) {
            if (lastMessage != null && lastMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return "[自定义消息]";
            }
            // Null means no custom text, for a non-custom or null message.
            return null;
        }
    }
}
