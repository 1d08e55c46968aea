/*
 * Holds one lazily created shared instance that keeps the message list passed to setHistory, so
 * another caller can read it back through getV2MessageList.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class HistoryFilterUtil {

    private static HistoryFilterUtil instance;

    public static HistoryFilterUtil getInstance() {
        if (null == instance) {
            instance = new HistoryFilterUtil();
        }
        return instance;
    }

    private List<V2TIMMessage> mV2MessageList;

    public List<V2TIMMessage> getV2MessageList() {
        return mV2MessageList;
    }

    /**
     * This keeps the caller's list reference, not a copy; before any call the getter returns null.
     */
    public void setHistory(List<V2TIMMessage> v2TIMMessageList) {
        mV2MessageList = v2TIMMessageList;
    }
}
