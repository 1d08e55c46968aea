/*
 * Presenter that sends group-chat HTTP requests and passes their results to the attached view.
 * Every method first points the shared appStores at a Retrofit instance from AppClient or
 * IMAppClient, then subscribes to a single call, so the reset has to come before the call that
 * uses it. Replies are checked inside onSuccess. A rejected reply is sent to the callback's own
 * onFailure, so each method reports success and failure to the view from one place.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.entity.GroupChatEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.covenant.GroupChatHistoryCovenant;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class GroupChatHistoryPresenter extends BasePresenter<GroupChatHistoryCovenant.MvpView, GroupChatHistoryCovenant.MvpStores>
    implements GroupChatHistoryCovenant.Presenter {

    public GroupChatHistoryPresenter(GroupChatHistoryCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getImUserInfo(Map<String, RequestBody> params) {
        // Uses the general AppClient. getImUserInfo and universalMember go to this client, while
        // the group-auth and join-management calls use IMAppClient.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getImUserInfo(params), new ApiCallback<BaseModel<ImUserInfo>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<ImUserInfo> result) {
                // Any status other than 1 becomes a failure carrying the server status and
                // message, which the view shows as a toast.
                if (result.getStatus() == 1) {
                    mvpView.onGetImUserInfoSuccess(result);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                mvpView.showFailToast(desc);
            }
        });
    }

    @Override
    public void groupDetailAuth(Map<String, RequestBody> body, boolean isShowLoading) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.groupDetailAuth(body), new ApiCallback<BaseModel<GroupDetailEntity>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<GroupDetailEntity> result) {
                // Passing either check counts as success, so a reply whose status is not 1 but
                // whose code is 0 is still reported as authorized. isShowLoading is passed back
                // unchanged in both paths so the view can tell whether it had shown a loader.
                if (result.getStatus() == 1 || result.getCode() == 0) {
                    mvpView.authGroupResult(true, isShowLoading);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                // The toast is skipped for an empty message, but the view is told of the failure
                // in every case.
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.showString(desc, true);
                }
                mvpView.authGroupResult(false, isShowLoading);
            }
        });
    }

    @Override
    public void managerJoinGroup(int type) {
        resetAppStores(IMAppClient.getRetrofit());
        // The request body is built from the logged-in user's identifier and the type. The type is
        // also passed back to the view in both result paths.
        Map<String, RequestBody> paramsMap = IMHttpUtils.managerJoinGroup(LoginServiceProvider.getUserIdentifier(), type);
        addSubscription(appStores.managerJoinGroup(paramsMap), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel result) {
                if (result.getStatus() == 1) {
                    // An empty server message is replaced by a fixed success text.
                    mvpView.managerJoinGroupResult(true, type, TextUtils.isEmpty(result.getMsg()) ? "操作成功" : result.getMsg());
                } else {
                    // A rejected reply passes code -1, and an empty string when the server gave no
                    // message, so the view always gets a non-null text.
                    onFailure(-1, TextUtils.isEmpty(result.getMsg())? "" : result.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                mvpView.managerJoinGroupResult(false, type, TextUtils.isEmpty(desc)? "" : desc);
            }
        });
    }

    @Override
    public void universalMember(Map<String, RequestBody> body) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.universalMember(body), new ApiCallback<BaseModel<GroupChatEntity>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<GroupChatEntity> result) {
                // A status-1 reply without data is still treated as a failure, so
                // onUniversalMemberSuccess is only called with non-null data.
                if (result.getStatus() == 1 && result.getData() != null) {
                    mvpView.onUniversalMemberSuccess(result);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                // The failure code and text are wrapped in a new BaseModel, so the view's failure
                // handler gets the same type as a success.
                mvpView.onUniversalMemberFailure(new BaseModel<>(code, desc));
            }
        });
    }
}
