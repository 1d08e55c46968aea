/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.Collections;
import java.util.List;

/** The kit's entry: init with the app and its settings, login and logout through the IM SDK. */
public class TUIKit {
    static final String MODULE = "TUIKit";

    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sConfigs = configs != null ? configs : TUIKitConfigs.getConfigs();
        V2TIMSDKConfig sdkConfig = sConfigs.getSdkConfig() != null ? sConfigs.getSdkConfig() : new V2TIMSDKConfig();
        V2TIMManager.getInstance().initSDK(sAppContext, sdkAppID, sdkConfig);
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs != null ? sConfigs : TUIKitConfigs.getConfigs();
    }

    /**
     * Logs in to IM; on success the user's ID and signature go into the general config, the
     * user's profile (name, face) is read into it, and the callback gets the user ID.
     */
    public static void login(final String userid, final String usersig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                getConfigs().getGeneralConfig().setUserId(userid);
                getConfigs().getGeneralConfig().setUserSig(usersig);
                loadSelfInfo(userid);
                if (callback != null) {
                    callback.onSuccess(userid);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    /** Logs out of IM; the conversations of this user are dropped by the caller (destroyConversation). */
    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                getConfigs().getGeneralConfig().setUserId(null);
                getConfigs().getGeneralConfig().setUserSig(null);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE, code, desc);
                }
            }
        });
    }

    private static void loadSelfInfo(String userid) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userid), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (infos != null && !infos.isEmpty()) {
                    getConfigs().getGeneralConfig().setUserNickname(infos.get(0).getNickName());
                    getConfigs().getGeneralConfig().setUserFaceUrl(infos.get(0).getFaceUrl());
                }
                ConversationManagerKit.getInstance().loadConversation(null);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
