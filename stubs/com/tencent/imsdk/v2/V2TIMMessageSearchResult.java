/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageSearchResult {
    private final List<V2TIMMessageSearchResultItem> messageSearchResultItems;
    private final String searchCursor;

    V2TIMMessageSearchResult(List<V2TIMMessageSearchResultItem> items, String searchCursor) {
        this.messageSearchResultItems = items;
        this.searchCursor = searchCursor;
    }

    public List<V2TIMMessageSearchResultItem> getMessageSearchResultItems() {
        return messageSearchResultItems;
    }

    /** Where the next page starts; empty when there is none. */
    public String getSearchCursor() {
        return searchCursor;
    }
}
