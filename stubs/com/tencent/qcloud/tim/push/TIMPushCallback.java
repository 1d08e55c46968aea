/*
 * Stand-in for the TIMPush SDK's result callback (com.tencent.qcloud.tim.push); see TIMPushManager.
 */
package com.tencent.qcloud.tim.push;

public abstract class TIMPushCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(int code, String msg, T data) {
    }
}
