/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import java.io.Serializable;

/** A conversation the user deleted from the list: its ID (conversation ID or peer ID). */
public class DelConverstaionBean implements Serializable {
    private String id;

    public DelConverstaionBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
