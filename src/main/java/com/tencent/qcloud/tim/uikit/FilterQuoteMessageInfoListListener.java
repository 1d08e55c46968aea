/*
 * Callback interface with one method that receives a whole list of MessageInfo objects.
 */
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface FilterQuoteMessageInfoListListener {

    //过滤引用消息
    void onFilterQuote(List<MessageInfo> messageInfoList);
}
