/*
 * Wraps the IM SDK and TUIKit calls the app needs as a singleton, turning their callbacks into the
 * app's own callback interfaces. checkSingleFriend loads the whole friend list and looks for an
 * exact user ID match. addFriendStrange builds on that check and sends a friend request only when
 * the user is not already a friend. startImChat stores a ChatInfo in LargeParamsUtil and starts
 * ChatActivity.
 */
package com.tencent.qcloud.tim.uikit.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.iservice.CheckSingleFriendCallback;
import com.tencent.qcloud.tim.uikit.iservice.ImCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.utils.AppUtils;

import java.util.List;

/**
 * The app's IM steps over the kit: logging in, whether a user is already a friend, making a
 * stranger a friend and opening a chat.
 */
public class IMMessageManager {
    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static final IMMessageManager INSTANCE = new IMMessageManager();

    private IMMessageManager() {
    }

    public static IMMessageManager getInstances() {
        return INSTANCE;
    }

    /** Logs in to IM with the user's IM ID and signature. */
    public void loginIm(String imId, String imSig, final ImCallBack callBack) {
        // The kit's module name and result data are dropped, and only success or the error code
        // and message reach the caller.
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

    /**
     * Whether the user with this IM ID is in the friend list: (have_friend, false) for a friend,
     * (no_friend, true) for a user still to be added.
     */
    public void checkSingleFriend(final String imId, final CheckSingleFriendCallback callback) {
        // An empty or null ID fails at once with the no_friend text and makes no IM request.
        if (TextUtils.isEmpty(imId)) {
            callback.onError(AppUtils.getApp().getString(R.string.no_friend));
            return;
        }
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                // The ID must equal a friend's user ID exactly; for example, "abc" does not match
                // "ABC".
                for (V2TIMFriendInfo friend : friends) {
                    if (imId.equals(friend.getUserID())) {
                        callback.onSuccess(AppUtils.getApp().getString(R.string.have_friend), false);
                        return;
                    }
                }
                // No match in the list, including an empty friend list, reports that the user
                // still has to be added.
                callback.onSuccess(AppUtils.getApp().getString(R.string.no_friend), true);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(desc);
            }
        });
    }

    /**
     * Makes the user with this IM ID a friend without asking him (a friend already counts as
     * done), with the given remark and greeting.
     */
    public void addFriendStrange(final String imId, final String remark, final String addWording, final ImCallBack callBack) {
        checkSingleFriend(imId, new CheckSingleFriendCallback() {
            @Override
            public void onSuccess(String msg, boolean toAdd) {
                // A user who is already a friend succeeds without another request.
                if (!toAdd) {
                    callBack.onSuccess();
                    return;
                }
                V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(imId);
                application.setFriendRemark(remark);
                application.setAddWording(addWording);
                // Add type 2 is the SDK's two-way friend type.
                application.setAddType(2);
                application.setAddSource("android");
                V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    @Override
                    public void onSuccess(V2TIMFriendOperationResult result) {
                        // The SDK can call onSuccess with a non-zero result code for a refused
                        // add, so only code 0 counts as success.
                        if (result.getResultCode() == 0) {
                            callBack.onSuccess();
                        } else {
                            callBack.onFail(result.getResultCode(), result.getResultInfo());
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callBack.onFail(code, desc);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // A failed friend check has no code of its own, so -1 is reported with the check's
                // message.
                callBack.onFail(-1, msg);
            }
        });
    }

    /** Opens the chat with this ID (type 1: one to one, 2: a group) under the given name. */
    public void startImChat(Context context, String id, String name, int type) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(type);
        chatInfo.setId(id);
        chatInfo.setChatName(name);
        LargeParamsUtil.putParam("chatInfo", chatInfo);
        Intent intent = new Intent(context, ChatActivity.class);
        // The ID is passed unchanged here, unlike LawTeamFragment, which adds a "group_" prefix
        // for groups.
        intent.putExtra("search_conversation_id", id);
        // A context that is not an Activity, such as the application, can only start an activity
        // with FLAG_ACTIVITY_NEW_TASK set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
