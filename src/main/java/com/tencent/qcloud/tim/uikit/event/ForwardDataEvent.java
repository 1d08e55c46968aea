/*
 * Event carrying the messages to forward, the target conversations and an integer forward mode,
 * all fixed by the constructor. A separate type value can be changed later through setType.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForwardDataEvent implements Serializable {
    private List<MessageInfo> list;
    /**
     * The constructor does not take type, so it stays 0 until setType is called.
     */
    private int type;
    private ArrayList<ConversationBean> conversationBeanList;
    private int forwardMode;

    /**
     * The lists are stored by reference, so later changes the caller makes to them are visible
     * through the getters.
     */
    public ForwardDataEvent(List<MessageInfo> list, ArrayList<ConversationBean> conversationBeanList, int forwardMode) {
        this.list = list;
        this.conversationBeanList = conversationBeanList;
        this.forwardMode = forwardMode;
    }

    public ArrayList<ConversationBean> getConversationBeanList() {
        return conversationBeanList;
    }

    public int getForwardMode() {
        return forwardMode;
    }

    public List<MessageInfo> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
