/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.config;

import android.text.TextUtils;

/** The text an offline push of a message shows. */
public class PushConfig {

    private PushConfig() {
    }

    /** The message's text for the notification: "[新消息]" when it has none. */
    public static String getNewPushContent(String content) {
        return TextUtils.isEmpty(content) ? "[新消息]" : content;
    }
}
