/*
 * Loads the service work-order list and maps a status label to a numeric filter. getOrderList
 * posts a ready-made body through the IM Retrofit client. Every non-success outcome becomes a
 * BaseModel carrying a code and message for onGetOrderListFailure. getStatus works only on the
 * view and sends no request.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.ServiceWorkerListEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.IMAppClient;
import com.tencent.qcloud.tim.uikit.covenant.ServiceWorkOrderCovenant;

import java.util.List;

import okhttp3.RequestBody;

public class ServiceWorkOrderPresenter extends BasePresenter<ServiceWorkOrderCovenant.MvpView, ServiceWorkOrderCovenant.MvpStores>
        implements ServiceWorkOrderCovenant.Presenter{

    public ServiceWorkOrderPresenter(ServiceWorkOrderCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getOrderList(RequestBody requestBody) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getOrderList(requestBody), new ApiCallback<BaseModel<List<ServiceWorkerListEntity>>>(mvpView) {
            @Override
            public void onFailure(int code, String errorMsg) {
                // Failures are wrapped in a BaseModel so the view reads code and message from one
                // shape, whether they came from the transport or from onSuccess.
                BaseModel<Object> responseEntity = new BaseModel<>();
                responseEntity.setCode(code);
                responseEntity.setMsg(errorMsg);
                mvpView.onGetOrderListFailure(responseEntity);
            }

            @Override
            public void onSuccess(BaseModel<List<ServiceWorkerListEntity>> responseEntity) {
                if (responseEntity != null && responseEntity.getStatus() == 1) {
                    // An empty or null list is reported as failure code -800 with a "no data"
                    // message. This lets the view tell "nothing found" apart from a server error
                    // (-1) or a transport code.
                    if (responseEntity.getData() != null && responseEntity.getData().size() != 0) {
                        mvpView.onGetOrderListSuccess(responseEntity);
                    } else {
                        onFailure(-800, "暂无数据");
                    }
                } else {
                    // A null response gets the network-error text; otherwise the server message is
                    // used, both under code -1.
                    onFailure(-1, String.valueOf(responseEntity != null ? responseEntity.getMsg() : "网络异常"));
                }
            }
        });
    }

    @Override
    public void getStatus(String content) {
        // Maps the five labels to 0–4: all=0, pending assignment=1, first review=2, final
        // review=3, finished=4. Any other label, including null, leaves the view's status as it
        // was, because setStatus is not called.
        if ("全部".equals(content)) {
            mvpView.setStatus(0);
        } else if ("待分配".equals(content)) {
            mvpView.setStatus(1);
        } else if ("初审中".equals(content)) {
            mvpView.setStatus(2);
        } else if ("终审中".equals(content)) {
            mvpView.setStatus(3);
        } else if ("已完结".equals(content)) {
            mvpView.setStatus(4);
        }
    }

}
