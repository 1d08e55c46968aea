/*
 * Loads a paged list of customer demands through AppClient's Retrofit and passes the list to the
 * view, or shows a failure toast. A reply counts as success when its status is 1 and its page is
 * non-null.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.CustomerDemand;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tencent.qcloud.tim.uikit.covenant.CustomerDemandCovenant;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

public class CustomerDemandPresenter  extends BasePresenter<CustomerDemandCovenant.MvpView, CustomerDemandCovenant.MvpStores> implements
        CustomerDemandCovenant.Presenter{

    public CustomerDemandPresenter(CustomerDemandCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getCustomerDemand(Map<String, RequestBody> map) {
        resetAppStores(AppClient.getRetrofit());
        mvpView.showLoading();
        addSubscription(appStores.getCustomerDemand(map), new ApiCallback<BaseModel<BasePage<CustomerDemand>>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                // A null or empty msg is replaced by the fixed request-error text.
                mvpView.showFailToast(TextUtils.isEmpty(msg) ? "请求异常，请稍后重试！" : msg);
            }

            @Override
            public void onSuccess(BaseModel<BasePage<CustomerDemand>> model) {
                if(model.getStatus() == 1 && model.getData() != null) {
                    // A page whose inner list is null is passed on as an empty ArrayList, so this
                    // path never hands setCustomerDemandList a null.
                    mvpView.setCustomerDemandList(model.getData().getData() == null ? new ArrayList<>() : model.getData().getData());
                } else {
                    // The server's message is dropped, and the view always gets the fixed
                    // request-error text.
                    onFailure(model.getStatus(), "请求异常，请稍后重试！");
                }
            }
        });
    }
}
