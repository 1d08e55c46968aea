/*
 * Stand-in for Tencent's IM push SDK (TIMPush, com.tencent.qcloud.tim.push): offline push runs
 * through Tencent's push cloud and the phone makers' push channels, none of which can be had here.
 * Plain stand-in: registration answers that the push service is not reachable, so no registration
 * ID is handed out and no push message ever arrives. Only the members the project calls.
 */
package com.tencent.qcloud.tim.push;

/** The answer to a push call; both methods do nothing unless overridden. */
public abstract class TIMPushCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }
}
