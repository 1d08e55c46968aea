/*
 * Presenter for a group-application screen: each method points the shared appStores at one
 * Retrofit client, starts a request with addSubscription, and turns the BaseModel reply into a
 * view callback or a toast. A status of 1 counts as success throughout. The unread count goes
 * through AppClient, while group review, invites, member handling and the apply list go through
 * IMAppClient. The constructor attaches the view that the callbacks read.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.GroupApplyMember;
import com.tordevia.imcommon.entity.ViolationUnreadNumEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tencent.qcloud.tim.uikit.covenant.ApplyListGroupCovenant;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class ApplyListGroupPresenter extends BasePresenter<ApplyListGroupCovenant.MvpView, ApplyListGroupCovenant.MvpStores> implements ApplyListGroupCovenant.Presenter {

    public ApplyListGroupPresenter(ApplyListGroupCovenant.MvpView mvpView){
        this.attachView(mvpView);
    }

    @Override
    public void getUnreadNum() {
        Map<String, RequestBody> mapPart = HttpUtils.buildAppIdParts();
        // appStores is read on the next line, so this reset must come first for the request to use
        // AppClient's Retrofit rather than the client a previous call chose.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getUnreadNum(mapPart), new ApiCallback<BaseModel<ViolationUnreadNumEntity>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<ViolationUnreadNumEntity> model) {
                // Success needs status 1 and non-null data; otherwise onFailure runs, and
                // String.valueOf turns a null message into the text "null", which is not empty and
                // so is shown.
                if(model.getStatus() == 1 && model.getData() != null){
                    mvpView.getUnreadNumSuc(model.getData());
                }else {
                    onFailure(model.getStatus(),String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mvpView != null){
                    // An empty message falls back to a generic retry prompt.
                    mvpView.showToast(TextUtils.isEmpty(msg) ? "请重试" : msg);
                }
            }
        });
    }

    @Override
    public void onGroupCheck(Map<String, RequestBody> map, int pos, int type, String reason) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.onGroupCheck(map), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus() == 1) {
                    mvpView.onMemberHandle(pos, type, reason);
                } else {
                    // On any other status only a non-empty server message is toasted, and the view
                    // gets no callback.
                    if (!TextUtils.isEmpty(model.getMsg())){
                        ToastUtil.toastShortMessage(model.getMsg());
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
    }


    @Override
    public void onGroupManJoinMember(Map<String, RequestBody> map) {
        // 添加群成员
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.onGroupManJoinMember(map), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus() == 1) {
                    // Success only toasts that the invite was sent and now awaits the group
                    // owner's review; no view method runs.
                    ToastUtil.toastShortMessage("发送邀请成功，请等待群主审核");
                } else {
                    if (!TextUtils.isEmpty(model.getMsg())){
                        ToastUtil.toastShortMessage(model.getMsg());
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
    }

    /**
     * 添加or拒绝用户进群
     */
    @Override
    public void onGroupMemberHandle(Map<String, RequestBody> map,int pos, int type, String reason) {
        // Same flow as onGroupCheck against a different endpoint: status 1 returns pos, type and
        // reason to onMemberHandle, and anything else toasts a non-empty message.
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.onGroupMemberHandle(map), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus() == 1) {
                    mvpView.onMemberHandle(pos, type, reason);
                } else {
                    if (!TextUtils.isEmpty(model.getMsg())){
                        ToastUtil.toastShortMessage(model.getMsg());
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
    }

    /**
     * 获取群通知
     */
    @Override
    public void queryGroupApplyJoins(Map<String, RequestBody> map, boolean isRefresh) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.queryGroupApplyJoins(map), new ApiCallback<BaseModel<BasePage<GroupApplyMember>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<BasePage<GroupApplyMember>> model) {
                if (model.getStatus() == 1) {
                    if(model.getData().getData() != null){
                        // The last argument is true while last_page exceeds current_page: page 2
                        // of 5 gives true, and page 5 of 5 gives false. isRefresh is passed
                        // through as given.
                        mvpView.setGroupApplyJoins(model.getData().getData(), isRefresh,  !(model.getData().getLast_page() <= model.getData().getCurrent_page()));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
