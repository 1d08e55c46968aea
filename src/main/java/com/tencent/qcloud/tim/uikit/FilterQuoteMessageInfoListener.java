/*
 * Single-message counterpart of the list callback: receives one MessageInfo per call.
 */
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface FilterQuoteMessageInfoListener {

    //过滤引用消息
    void onFilterQuote(MessageInfo info);
}
