package com.tencent.qcloud.tim.uikit.helper;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.iservice.CheckSingleFriendCallback;
import com.tencent.qcloud.tim.uikit.iservice.ImCallBack;
import com.tordevia.utils.AppUtils;

import java.util.List;

/** The app's IM steps over the kit: logging in, and whether a user is already a friend. */
public class IMMessageManager {
    private static final IMMessageManager INSTANCE = new IMMessageManager();

    private IMMessageManager() {
    }

    public static IMMessageManager getInstances() {
        return INSTANCE;
    }

    /** Logs in to IM with the user's IM ID and signature. */
    public void loginIm(String imId, String imSig, final ImCallBack callBack) {
        TUIKit.login(imId, imSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                callBack.onSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callBack.onFail(errCode, errMsg);
            }
        });
    }

    /** Whether the user with this IM ID is in the friend list; the text says so (have_friend / no_friend). */
    public void checkSingleFriend(final String imId, final CheckSingleFriendCallback callback) {
        if (TextUtils.isEmpty(imId)) {
            callback.onError(AppUtils.getApp().getString(R.string.no_friend));
            return;
        }
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                for (V2TIMFriendInfo friend : friends) {
                    if (imId.equals(friend.getUserID())) {
                        callback.onSuccess(AppUtils.getApp().getString(R.string.have_friend), true);
                        return;
                    }
                }
                callback.onSuccess(AppUtils.getApp().getString(R.string.no_friend), false);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(desc);
            }
        });
    }
}
