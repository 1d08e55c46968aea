/*
 * Stand-in for Tencent's audio/video calling kit (TRTC calling, as the project keeps it under
 * com.tencent.qcloud.tim.live): the calls run on the TRTC engine (native) and Tencent's cloud, which
 * can't be had here. Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.live.login;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/** Looks up a call party's profile through the IM SDK. */
public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /** The user's IM profile as a UserModel (the name falls back to the ID); an IM error goes to onFailed. */
    public void getUserInfoByUserId(final String userId, final GetUserInfoCallback callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (callback == null) {
                    return;
                }
                if (infos == null || infos.isEmpty()) {
                    callback.onSuccess(null);
                    return;
                }
                V2TIMUserFullInfo info = infos.get(0);
                UserModel model = new UserModel();
                model.userId = info.getUserID();
                model.userName = info.getNickName() == null || info.getNickName().isEmpty() ? info.getUserID() : info.getNickName();
                model.userAvatar = info.getFaceUrl();
                callback.onSuccess(model);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onFailed(code, desc);
                }
            }
        });
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }
}
