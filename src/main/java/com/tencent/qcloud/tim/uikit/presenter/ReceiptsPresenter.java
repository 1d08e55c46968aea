/*
 * Supports a message receipt screen. It pages through the group members who match a read filter
 * for a message through the IM SDK, and looks up IM user info over HTTP. The member list always
 * reaches the view with a success flag. A failed user lookup only shows a toast.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.covenant.ReceiptsCovenant;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class ReceiptsPresenter extends BasePresenter<ReceiptsCovenant.MvpView, ReceiptsCovenant.MvpStores> implements ReceiptsCovenant.Presenter {

    public ReceiptsPresenter(ReceiptsCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getGroupMessageReadMemberList(int type, V2TIMMessage message,long nextSeq) {
        // Type 1 asks for filter 0 and any other type asks for filter 1. nextSeq is the paging
        // cursor, and each page asks for up to 100 members.
        V2TIMManager.getMessageManager().getGroupMessageReadMemberList(message, type==1 ? 0 : 1, nextSeq, 100, new V2TIMValueCallback<V2TIMGroupMessageReadMemberList>() {
            @Override
            public void onError(int error, String errorMsg) {
                if (mvpView!=null){
                    // A null list with false lets the view tell an error apart from an empty page.
                    mvpView.setReadMemberList(null,false);
                }
            }

            @Override
            public void onSuccess(V2TIMGroupMessageReadMemberList v2TIMGroupMessageReadMemberList) {
                if (mvpView!=null){
                    mvpView.setReadMemberList(v2TIMGroupMessageReadMemberList,true);
                }
            }
        });
    }

    @Override
    public void getImUserInfo(Map<String, RequestBody> map) {

        // Points the shared stores at the general AppClient before the lookup is built.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getImUserInfo(map), new ApiCallback<BaseModel<ImUserInfo>>(mvpView) {
            @Override
            public void onFailure(int code, String errorMsg) {
                // An empty error message is replaced by a default "query user failed" text.
                ToastUtil.toastShortMessage(TextUtils.isEmpty(errorMsg)?"查询用户失败":errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<ImUserInfo> userMessageEntity) {
                // Any status other than 1 goes to onFailure, so the toast shows the server's
                // message.
                if (userMessageEntity.getStatus() == 1) {
                    mvpView.onGetImUserInfoSuccess(userMessageEntity);
                } else {
                    onFailure(userMessageEntity.getStatus(), String.valueOf(userMessageEntity.getMsg()));
                }
            }
        });

    }
}
