/*
 * Event reporting the full conversation list, a customer unread total and whether the update flag
 * is set; all three are fixed by the constructor.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.io.Serializable;
import java.util.List;

public class MessageListEvent implements Serializable {
    private List<ConversationInfo> infosTotal;
    private int sigUnreadTotal;//客户未读数
    /**
     * Indicates whether the list is being refreshed rather than first delivered, as interpreted by
     * the receiver; this class only stores it.
     */
    private boolean isUpdate;

    public MessageListEvent(List<ConversationInfo> infosTotal, int sigUnreadTotal, boolean isUpdate) {
        this.infosTotal = infosTotal;
        this.sigUnreadTotal = sigUnreadTotal;
        this.isUpdate = isUpdate;
    }

    public List<ConversationInfo> getInfosTotal() {
        return infosTotal;
    }
    public int getSigUnreadTotal() {
        return sigUnreadTotal;
    }
    public boolean isUpdate() {
        return isUpdate;
    }
}
