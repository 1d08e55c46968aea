/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import com.tencent.imsdk.group.GroupMemberInfo;

import java.io.Serializable;

/** A group member as lists show them. */
public class V2TIMGroupMemberInfo implements Serializable {
    private String userID;
    private String nickName;
    private String friendRemark;
    private String nameCard;
    private String faceUrl;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNameCard() {
        return nameCard;
    }

    /** "" for a member without a face, as the SDK answers. */
    public String getFaceUrl() {
        return faceUrl == null ? "" : faceUrl;
    }

    /** Fills this member from the group layer's record (the app calls it by reflection). */
    void setGroupMemberInfo(GroupMemberInfo info) {
        userID = info.getUserID();
        nickName = info.getNickName();
        nameCard = info.getNameCard();
        faceUrl = info.getFaceUrl();
    }

    /** Fills this member from a user's profile and the logged-in user's remark on them. */
    void fill(V2TIMUserFullInfo profile, String remark) {
        userID = profile.getUserID();
        nickName = profile.getNickName();
        faceUrl = profile.getFaceUrl();
        friendRemark = remark;
    }
}
