/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** Which messages to find: in one conversation (or all), of some element types, a page of them. */
public class V2TIMMessageSearchParam {
    String conversationID;
    List<Integer> messageTypeList;
    int searchCount;
    int pageSize;
    int pageIndex;
    String searchCursor;

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setSearchCursor(String searchCursor) {
        this.searchCursor = searchCursor;
    }
}
