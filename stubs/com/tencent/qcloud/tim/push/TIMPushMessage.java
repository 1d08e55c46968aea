/*
 * Stand-in for the TIMPush SDK's pushed message (com.tencent.qcloud.tim.push); see TIMPushManager.
 */
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private String ext;

    public String getExt() {
        return ext;
    }
}
