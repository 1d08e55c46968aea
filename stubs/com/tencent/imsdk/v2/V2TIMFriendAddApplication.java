/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

/** A request to add a friend. */
public class V2TIMFriendAddApplication {
    final String userID;
    String addWording;
    String friendRemark;
    int addType;
    String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
