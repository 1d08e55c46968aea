/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/** What a quoting message says of the message it quotes. */
public class QuoteMessageBean implements Serializable {
    private int originMsgType;
    private V2TIMMessage contentMessageBean;
    private String originMsgId;
    private String originMsgSender;

    public String getOriginMsgId() {
        return originMsgId;
    }

    public void setOriginMsgId(String originMsgId) {
        this.originMsgId = originMsgId;
    }

    /** The quoted message's sender as shown (empty for a system message). */
    public String getOriginMsgSender() {
        return originMsgSender;
    }

    public void setOriginMsgSender(String originMsgSender) {
        this.originMsgSender = originMsgSender;
    }

    public int getOriginMsgType() {
        return originMsgType;
    }

    public void setOriginMsgType(int originMsgType) {
        this.originMsgType = originMsgType;
    }

    public V2TIMMessage getContentMessageBean() {
        return contentMessageBean;
    }

    public void setContentMessageBean(V2TIMMessage contentMessageBean) {
        this.contentMessageBean = contentMessageBean;
    }
}
