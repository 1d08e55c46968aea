/*
 * Pairs a HomeMsgBean with its list position for a share action. The bean is held by reference and
 * not copied, so later changes to it show through getHomeMsgBean.
 */
package com.tordevia.common.event;

import com.tordevia.common.bean.HomeMsgBean;

/**
 * Share the message at position.
 */
public class ShareMsgEvent {
    private final HomeMsgBean homeMsgBean;
    private final int position;

    public ShareMsgEvent(HomeMsgBean homeMsgBean, int position) {
        this.homeMsgBean = homeMsgBean;
        this.position = position;
    }

    public HomeMsgBean getHomeMsgBean() {
        return homeMsgBean;
    }

    public int getPosition() {
        return position;
    }
}
