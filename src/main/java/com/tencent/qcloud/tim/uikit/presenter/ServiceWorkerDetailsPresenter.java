/*
 * Fetches a work order's details, a child work order's details, and a page of its follow-up
 * records, then hands each result to the view. Each method follows the same pattern: it shows
 * loading, rebuilds the store from IMAppClient's Retrofit, and subscribes with an ApiCallback.
 * Only status 1 counts as success. Any other status goes through the same onFailure path, so the
 * loading indicator is hidden on both outcomes.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.ServiceWorkChildDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkFlowEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.IMAppClient;
import com.tencent.qcloud.tim.uikit.covenant.ServiceWorkerDetailsCovenant;

import okhttp3.RequestBody;

public class ServiceWorkerDetailsPresenter extends BasePresenter<ServiceWorkerDetailsCovenant.MvpView, ServiceWorkerDetailsCovenant.MvpStores>
        implements ServiceWorkerDetailsCovenant.Presenter {


    public ServiceWorkerDetailsPresenter(ServiceWorkerDetailsCovenant.MvpView mvpView) {
        attachView(mvpView);
    }


    @Override
    public void getOneWorkOrderById(RequestBody params) {
        this.mvpView.showLoading();
        // Rebuilds appStores from IMAppClient's Retrofit before each call, because the store field
        // is shared and other presenters here point it at AppClient instead.
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getOneWorkOrderById(params), new ApiCallback<BaseModel<ServiceWorkDetailsEntity>>(mvpView) {

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.showFailToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<ServiceWorkDetailsEntity> model) {
                if (model.getStatus() == 1) {
                    mvpView.hide();
                    mvpView.onWorkerDetailResult(model.getData());
                } else {
                    // A non-1 status reuses onFailure so the loading view is hidden and the server
                    // message toasted; String.valueOf turns a null message into the text "null".
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });

    }

    @Override
    public void getOneWorkOrderChildById(RequestBody params) {

        this.mvpView.showLoading();
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getOneWorkOrderByIdChild(params), new ApiCallback<BaseModel<ServiceWorkChildDetailsEntity>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.showFailToast(msg);
                // Unlike getOneWorkOrderById, this failure path also calls
                // onSetCaseDetailDataFail, so the view can react beyond the toast.
                mvpView.onSetCaseDetailDataFail(msg);

            }

            @Override
            public void onSuccess(BaseModel<ServiceWorkChildDetailsEntity> model) {
                if (model.getStatus() == 1) {
                    mvpView.hide();
                    mvpView.onWorkerDetailResultChild(model.getData());
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }

        });
    }

    @Override
    public void getSpecialWorkOrderFollowRecord(RequestBody params) {
        this.mvpView.showLoading();
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getSpecialWorkOrderFollowRecord(params), new ApiCallback<BaseModel<BasePage<ServiceWorkFlowEntity>>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.showFailToast(msg);
                mvpView.onSetCaseDetailDataFail(msg);
            }

            @Override
            public void onSuccess(BaseModel<BasePage<ServiceWorkFlowEntity>> model) {
                // Success needs status 1, a non-null page, and a non-null inner list; for example,
                // status 1 with a null page still reaches onFailure.
                if (model.getStatus() == 1 && model.getData() != null && model.getData().getData() != null) {
                    mvpView.hide();

                    mvpView.setWorkFlowData(model.getData().getData());
                } else {
                    // The fixed message replaces the server's msg, and the status is passed as the
                    // failure code.
                    onFailure(model.getStatus(), "获取数据异常");
                }
            }
        });
    }


}
