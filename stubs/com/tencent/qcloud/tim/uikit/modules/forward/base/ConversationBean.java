/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.forward.base;

import java.io.Serializable;

/** A conversation a message is forwarded to: its ID, whether a group (1) or not (0), its title. */
public class ConversationBean implements Serializable {
    private final String conversationID;
    private final int isGroup;
    private final String title;

    public ConversationBean(String conversationID, int isGroup, String title) {
        this.conversationID = conversationID;
        this.isGroup = isGroup;
        this.title = title;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getIsGroup() {
        return isGroup;
    }

    public String getTitle() {
        return title;
    }
}
