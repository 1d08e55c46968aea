/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** A chat row that takes the view an app draws for its custom message. */
public interface ICustomMessageViewGroup {
    /** Puts the view in the row's message bubble. */
    void addMessageContentView(View view);

    /** Puts the view in the row; inBubble false when the view draws its own background. */
    void addMessageContentView(View view, boolean inBubble);
}
