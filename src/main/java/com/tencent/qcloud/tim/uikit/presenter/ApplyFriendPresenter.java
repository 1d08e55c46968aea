/*
 * Handles friend requests against the IM backend. Each method points appStores at the IM Retrofit
 * client, subscribes to one endpoint and reports to the attached view. The check call tells the
 * view whether the user may be added. The two sending calls show a loading state that is cleared
 * on either outcome. A non-success response is passed to the same callback's onFailure, so server
 * rejections and transport errors reach the view through one failure path.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.AddFriendCheckEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.IMAppClient;
import com.tencent.qcloud.tim.uikit.covenant.ApplyFriendCovenant;

import java.util.Map;

import okhttp3.RequestBody;

public class ApplyFriendPresenter extends BasePresenter<ApplyFriendCovenant.MvpView, ApplyFriendCovenant.MvpStores> implements ApplyFriendCovenant.Presenter {

    public ApplyFriendPresenter(ApplyFriendCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void addFriendPush(Map<String, RequestBody> params) {
        mvpView.showLoading();
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.addFriendPush(params), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                // Accepts either code 1 or status 1 as success; anything else goes to onFailure
                // with the status and message text.
                if (model.getCode() == 1 || model.getStatus() == 1) {
                    mvpView.hide();
                    mvpView.onAddFriendPushSuccess(model);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                mvpView.hide();
                mvpView.showFailToast(errorMessage);
            }
        });
    }

    @Override
    public void checkFriendAdd(Map<String, RequestBody> params) {
        // No loading state is shown here, so onFailure only shows the toast.
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.friendAddCheck(params), new ApiCallback<BaseModel<AddFriendCheckEntity>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<AddFriendCheckEntity> model) {
                // Success needs both status 1 and non-null data before the can-add flag is passed
                // on.
                if (model.getStatus() == 1 && model.getData() != null) {
                    mvpView.canFriendAdd(model.getData().isCan_add());
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                mvpView.showFailToast(errorMessage);
            }
        });
    }

    @Override
    public void friendAdd(Map<String, RequestBody> params) {
        mvpView.showLoading();
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.friendAdd(params), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                // Only code 1 counts as success here, unlike addFriendPush, which also accepts
                // status 1.
                if (model.getCode() == 1) {
                    mvpView.hide();
                    mvpView.onFriendAddSuccess(model);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                mvpView.hide();
                mvpView.showFailToast(errorMessage);
            }
        });
    }


}
