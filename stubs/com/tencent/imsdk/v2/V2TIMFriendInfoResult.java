/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

/** A friend looked up by ID, with how the user stands to the logged-in one. */
public class V2TIMFriendInfoResult {
    /**
     * Only NONE and BOTH_WAY are ever answered in this stub, while the SDK also reports the two
     * one-way relations.
     */
    static final int V2TIM_FRIEND_RELATION_TYPE_NONE = 0;
    static final int V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY = 3;

    private final V2TIMFriendInfo friendInfo;
    private final int relation;

    V2TIMFriendInfoResult(V2TIMFriendInfo friendInfo, int relation) {
        this.friendInfo = friendInfo;
        this.relation = relation;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }

    public int getRelation() {
        return relation;
    }
}
