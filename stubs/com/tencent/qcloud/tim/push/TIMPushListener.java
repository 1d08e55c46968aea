/*
 * Stand-in for the TIMPush SDK's push listener (com.tencent.qcloud.tim.push); see TIMPushManager.
 */
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {
    }

    public void onRevokePushMessage(String messageID) {
    }

    public void onNotificationClicked(String ext) {
    }
}
