/*
 * Callbacks for per-message actions on a list item, given position and message.
 */
package com.tordevia.common.listener;

import com.tordevia.common.bean.HomeMsgBean;

public interface MsgClickListener {
    void onParis(int pos, HomeMsgBean msg);
    void onRepeatGen(int pos, HomeMsgBean msg);
    void onShare(int pos, HomeMsgBean msg);
    void onCopyContent(int pos, HomeMsgBean msg);

}
