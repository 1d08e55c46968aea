/*
 * Requests IM user info as a multipart map through AppClient's Retrofit and hands the whole
 * response to the view on success. No loading indicator is shown or hidden here, so a failure only
 * raises a toast.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tencent.qcloud.tim.uikit.covenant.SingleChatHistoryCovenant;

import java.util.Map;

import okhttp3.RequestBody;

public class SingleChatHistoryPresenter extends BasePresenter<SingleChatHistoryCovenant.MvpView, SingleChatHistoryCovenant.MvpStores>
        implements SingleChatHistoryCovenant.Presenter {


    public SingleChatHistoryPresenter(SingleChatHistoryCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getImUserInfo(Map<String, RequestBody> maps) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getImUserInfo(maps), new ApiCallback<BaseModel<ImUserInfo>>(mvpView) {

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showFailToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<ImUserInfo> model) {
                if (model.getStatus() == 1) {
                    // Passes the whole BaseModel rather than getData(), leaving the view to read
                    // the data and message itself.
                    mvpView.onGetImUserInfoSuccess(model);
                } else {
                    // A non-1 status is reported through the same toast path as a network failure.
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });

    }
}
