/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

/** The open group chat. */
public class GroupChatManagerKit extends ChatManagerKit {
    private static final GroupChatManagerKit instance = new GroupChatManagerKit();

    private GroupChatManagerKit() {
    }

    public static GroupChatManagerKit getInstance() {
        return instance;
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    public void setGroupReceiveOpt(String groupID, boolean notDisturb, IUIKitCallBack callBack) {
        setReceiveOpt(groupID, notDisturb, callBack);
    }
}
