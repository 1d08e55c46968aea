/*
 * Stand-in for Tencent Cloud's TIMPush SDK (com.tencent.qcloud.tim.push), the IM push service: it
 * registers the device with Tencent's push cloud and the phone vendors' push channels, which can't
 * be had here. Plain stand-in: listeners are kept, no push ever arrives, and registration answers
 * through the callback that the push service is not reachable. Written from the callers.
 */
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final CopyOnWriteArrayList<TIMPushListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void addPushListener(TIMPushListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePushListener(TIMPushListener listener) {
        listeners.remove(listener);
    }

    /** Answers on the main thread: the push service is not reachable from here. */
    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        notReachable(callback);
    }

    public void unRegisterPush(TIMPushCallback callback) {
        notReachable(callback);
    }

    /**
     * This stub never yields a registration ID, because the callback always gets onError. The SDK
     * hands back the device's push registration ID once registration has succeeded.
     */
    public void getRegistrationID(TIMPushCallback callback) {
        notReachable(callback);
    }

    @SuppressWarnings("unchecked")
    private static void notReachable(TIMPushCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(-1, "push service not reachable", null));
        }
    }
}
