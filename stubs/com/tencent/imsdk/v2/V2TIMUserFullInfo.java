/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;

/** A user's profile. Only what this process learnt is known: the user ID, else empty fields. */
public class V2TIMUserFullInfo implements Serializable {
    private String userID;
    private String nickName;
    private String faceUrl;
    private int gender;
    private int allowType;
    private HashMap<String, byte[]> customInfo = new HashMap<>();

    /** An empty profile, filled by the caller for setSelfInfo. */
    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /** Takes the fields set in info (those not null) into this profile. */
    void update(V2TIMUserFullInfo info) {
        if (info.nickName != null) {
            nickName = info.nickName;
        }
        if (info.faceUrl != null) {
            faceUrl = info.faceUrl;
        }
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl == null ? "" : faceUrl;
    }

    public int getGender() {
        return gender;
    }

    /** Who may add this user as a friend; 0, anyone, here. */
    public int getAllowType() {
        return allowType;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
