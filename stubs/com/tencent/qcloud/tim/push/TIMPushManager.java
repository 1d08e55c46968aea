/*
 * Stand-in for Tencent's IM push SDK (TIMPush, com.tencent.qcloud.tim.push): offline push runs
 * through Tencent's push cloud and the phone makers' push channels, none of which can be had here.
 * Plain stand-in: registration answers that the push service is not reachable, so no registration
 * ID is handed out and no push message ever arrives. Only the members the project calls.
 */
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Push registration and listeners. Registration fails (service not reachable); listeners are kept. */
public class TIMPushManager {
    /** The code this stand-in answers registration with: the push service is not reachable. */
    public static final int ERR_SERVICE_UNREACHABLE = 6015;

    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final List<TIMPushListener> listeners = new ArrayList<>();

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void registerPush(Context context, int sdkAppId, String appKey, final TIMPushCallback<Object> callback) {
        answerError(callback, "push service not reachable");
    }

    /** No registration ever succeeds here, so there is no registration ID. */
    public void getRegistrationID(final TIMPushCallback<Object> callback) {
        answerError(callback, "not registered for push");
    }

    public void unRegisterPush(final TIMPushCallback<Object> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
    }

    public synchronized void addPushListener(TIMPushListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removePushListener(TIMPushListener listener) {
        listeners.remove(listener);
    }

    private static void answerError(final TIMPushCallback<Object> callback, final String msg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERR_SERVICE_UNREACHABLE, msg, null));
        }
    }
}
