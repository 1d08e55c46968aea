/*
 * Fetches a lawyer's evaluation data from IMAppClient and introduction from AppClient, showing
 * loading and hiding it on every outcome of each request. Evaluation replies use ImBaseModel and
 * count as successful when code is 1. Introduction replies use BaseModel and need status 1 plus
 * non-null data. Non-success replies go to the callback's own onFailure, so each request has a
 * single error path to the view.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.lawyer.GetEvalutionBean;
import com.tordevia.imcommon.bean.lawyer.ImBaseModel;
import com.tordevia.imcommon.bean.lawyer.LawyerIntroduceBean;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tencent.qcloud.tim.uikit.covenant.LawyerMessageCovenant;

import java.util.Map;

import okhttp3.RequestBody;

public class LawyerMessagePresenter extends BasePresenter<LawyerMessageCovenant.MvpView, LawyerMessageCovenant.MvpStores>
        implements LawyerMessageCovenant.Presenter {

    /**
     * Attaches the given view, which then serves as mvpView for both requests.
     */
    public LawyerMessagePresenter(LawyerMessageCovenant.MvpView loseEfficacyHintView) {
        super();
        attachView(loseEfficacyHintView);
    }

    @Override
    public void getEvaluation(Map<String, RequestBody> param) {
        mvpView.showLoading();
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getEvaluation(param),
                new ApiCallback<ImBaseModel<GetEvalutionBean>>(mvpView) {
                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        // The failure is passed on as a BaseModel built from code and msg, rather
                        // than shown as a toast.
                        mvpView.onGetEvaluationFailure(new BaseModel<>(code, msg));
                    }

                    @Override
                    public void onSuccess(ImBaseModel<GetEvalutionBean> model) {
                        // Success is judged by code, but the failure code forwarded below is the
                        // reply's status.
                        if (model.getCode() == 1) {
                            mvpView.hide();
                            mvpView.onGetEvaluationSuccess(model);
                        } else {
                            onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void getLawIntroduce(Map<String, RequestBody> param) {
        mvpView.showLoading();
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getLawIntroduce(param), new ApiCallback<BaseModel<LawyerIntroduceBean>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.showFailToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<LawyerIntroduceBean> model) {
                // A status-1 reply with null data is treated as a failure and shows the server
                // msg.
                if (model.getStatus() == 1 && model.getData() != null) {
                    mvpView.hide();
                    mvpView.onGetLawIntroduceSuccess(model);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

}
