/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

/** The open one-to-one chat. */
public class C2CChatManagerKit extends ChatManagerKit {
    private static final C2CChatManagerKit instance = new C2CChatManagerKit();

    private C2CChatManagerKit() {
    }

    public static C2CChatManagerKit getInstance() {
        return instance;
    }

    @Override
    protected boolean isGroup() {
        return false;
    }

    public void getC2CReceiveOpt(String userID, IUIKitCallBack callBack) {
        getReceiveOpt(userID, callBack);
    }

    public void setC2CReceiveOpt(String userID, boolean notDisturb, IUIKitCallBack callBack) {
        setReceiveOpt(userID, notDisturb, callBack);
    }
}
