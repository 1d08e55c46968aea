/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** Members who have, or have not, read a group message. */
public class V2TIMGroupMessageReadMemberList {
    private final List<V2TIMGroupMemberInfo> memberInfoList;

    V2TIMGroupMessageReadMemberList(List<V2TIMGroupMemberInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public List<V2TIMGroupMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }

    /** All members come in one page here. */
    public long getNextSeq() {
        return 0;
    }

    public boolean isFinished() {
        return true;
    }
}
