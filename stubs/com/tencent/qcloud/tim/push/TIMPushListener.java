/*
 * Stand-in for Tencent's IM push SDK (TIMPush, com.tencent.qcloud.tim.push): offline push runs
 * through Tencent's push cloud and the phone makers' push channels, none of which can be had here.
 * Plain stand-in: registration answers that the push service is not reachable, so no registration
 * ID is handed out and no push message ever arrives. Only the members the project calls.
 */
package com.tencent.qcloud.tim.push;

/** Told of push messages, their revocation and clicks on their notifications; does nothing unless overridden. */
public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {
    }

    public void onRevokePushMessage(String messageID) {
    }

    public void onNotificationClicked(String ext) {
    }
}
