/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;

/** Offline-push options of a message; kept with it, no push service here. */
public class V2TIMOfflinePushInfo implements Serializable {
    private String huaWeiCategory;
    private String oppoCategory;
    private String oppoChannelID;
    private String vivoCategory;
    private byte[] ext;
    private String desc;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAndroidHuaWeiCategory(String category) {
        this.huaWeiCategory = category;
    }

    public void setAndroidOPPOCategory(String category) {
        this.oppoCategory = category;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }

    public void setAndroidVIVOCategory(String category) {
        this.vivoCategory = category;
    }
}
