/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

/**
 * Reads the message an offline push opened the app with: the push's extension JSON, which the
 * push service puts in the launch intent's extras under "ext".
 */
public class OfflineMessageDispatcher {
    private static final String TAG = OfflineMessageDispatcher.class.getSimpleName();

    private OfflineMessageDispatcher() {
    }

    /** The pushed message, or null when the intent came from no push. */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        // Only the "ext" extra is read here; the kit also looks where some phone makers' push
        // services leave the JSON instead (Xiaomi's message object, OPPO's and vivo's own places),
        // so such launches give null in this stub.
        String ext = extras == null ? null : extras.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            OfflineMessageContainerBean container = new Gson().fromJson(ext, OfflineMessageContainerBean.class);
            return container == null ? null : container.entity;
        } catch (RuntimeException e) {
            TUIKitLog.e(TAG, "parseOfflineMessage: not the push's JSON: " + ext);
            return null;
        }
    }

    /**
     * Goes on with what a push asked once the user is logged in: a call invitation (action 2) is
     * for the calling kit, which is not available here, so it is only logged.
     */
    public static boolean redirect(OfflineMessageBean bean) {
        if (bean == null) {
            return false;
        }
        TUIKitLog.i(TAG, "redirect: action " + bean.action + " from " + bean.sender);
        return bean.action == 2;
    }
}
