/*
 * Loads an order's payment details and starts payment for it. Both requests are multipart maps
 * holding the order id and the signed-in account as appid. startPay chooses one of two endpoints:
 * "alipay" goes to startPay and expects a string payload, while any other payWay goes to
 * startPayWx and expects a WxBuy object. Both branches report through onPaySuc with payWay, so the
 * view tells them apart by that value. Every success path hides the loading view, and every
 * failure path hides it and shows a toast.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.entity.StartPayDetailsModel;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tencent.qcloud.tim.uikit.covenant.StartPayDetailsCovenant;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class StartPayDetailsPresenter extends BasePresenter<StartPayDetailsCovenant.MvpView, StartPayDetailsCovenant.MvpStores> implements StartPayDetailsCovenant.Presenter {


    public StartPayDetailsPresenter(StartPayDetailsCovenant.MvpView mvpView) {
        attachView(mvpView);
    }


    @Override
    public void getPaymentDetails(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("appid", LoginServiceProvider.getUserAccount());
        // toPartMap turns each string pair into a RequestBody part for the multipart call.
        Map<String, RequestBody> params = PartMapHttpUtils.toPartMap(map);
        resetAppStores(AppClient.getRetrofit());
        mvpView.showLoading();
        addSubscription(appStores.getPaymentDetails(params), new ApiCallback<BaseModel<StartPayDetailsModel>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.showFailToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<StartPayDetailsModel> model) {
                // A status other than 1, or null data, is treated as failure and sent through
                // onFailure, so the loading view is hidden in one place.
                if (model == null || model.getStatus() != 1 || model.getData() == null) {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                    return;
                }
                mvpView.hide();
                mvpView.onGetPaymentDetailsSuc(model.getData());
            }
        });
    }

    @Override
    public void startPay(String payWay, String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("pay_type", payWay);
        map.put("appid", LoginServiceProvider.getUserAccount());
        Map<String, RequestBody> params = PartMapHttpUtils.toPartMap(map);
        mvpView.showLoading();
        resetAppStores(AppClient.getRetrofit());

        // Any payWay other than exactly "alipay", including null or an unknown value, falls
        // through to the startPayWx branch.
        if ("alipay".equals(payWay)) {
            addSubscription(appStores.startPay(params), new ApiCallback<BaseModel<Object>>(mvpView) {
                @Override
                public void onFailure(int code, String msg) {
                    mvpView.hide();
                    mvpView.showFailToast(msg);
                }

                @Override
                public void onSuccess(BaseModel<Object> model) {
                    // The payload must also print as non-empty text; for example, data "" fails
                    // here, while a non-empty string is passed as onPaySuc's second argument with
                    // a null third argument.
                    if (model == null || model.getStatus() != 1 || model.getData() == null || TextUtils.isEmpty(String.valueOf(model.getData()))) {
                        onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                        return;
                    }
                    mvpView.hide();
                    mvpView.onPaySuc(payWay, String.valueOf(model.getData()), null);

                }
            });
        } else {
            addSubscription(appStores.startPayWx(params), new ApiCallback<BaseModel<WxBuy>>(mvpView) {
                @Override
                public void onFailure(int code, String msg) {
                    mvpView.hide();
                    mvpView.showFailToast(msg);
                }

                @Override
                public void onSuccess(BaseModel<WxBuy> model) {
                    if (model == null || model.getStatus() != 1 || model.getData() == null) {
                        onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                        return;
                    }
                    mvpView.hide();
                    // In this branch the string argument is empty and the WxBuy object carries the
                    // payment data instead.
                    mvpView.onPaySuc(payWay, "", model.getData());
                }
            });
        }

    }


}
