/*
 * Sends lawyer-evaluation requests as multipart maps and reports the results to the attached view.
 * Each method first calls resetAppStores with IMAppClient's Retrofit, then hands an appStores
 * request and an ApiCallback to addSubscription. A reply counts as success only when getCode() is
 * 1. Any other code is routed into the callback's own onFailure, so the view sees one failure
 * path.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.lawyer.GetEvalutionBean;
import com.tordevia.imcommon.bean.lawyer.ImBaseModel;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.IMAppClient;
import com.tencent.qcloud.tim.uikit.covenant.CommentLawyerCovenant;

import java.util.Map;

import okhttp3.RequestBody;

public class CommentLawyerPresenter  extends BasePresenter<CommentLawyerCovenant.MvpView, CommentLawyerCovenant.MvpStores> implements
        CommentLawyerCovenant.Presenter{
    public CommentLawyerPresenter(CommentLawyerCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void commentLawyer(Map<String, RequestBody> map) {
        // resetAppStores runs before appStores is read, so the request goes through IMAppClient's
        // Retrofit.
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.imEvaluation(map), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.showFailToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                // 1-成功
                if (model.getCode() == 1) {
                    mvpView.onCommentLawyerSuccess(model);
                } else {
                    // Success is judged on getCode(), but the code passed on is getStatus(). The
                    // message goes through String.valueOf, so a null msg arrives as the text
                    // "null".
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

    @Override
    public void getEvaluation(Map<String, RequestBody> map) {
        // Loading is shown before the call. Both outcomes below call hide(), and a non-1 code also
        // reaches hide() through onFailure.
        mvpView.showLoading();
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getEvaluation(map), new ApiCallback<ImBaseModel<GetEvalutionBean>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                // Failures are not toasted here; they reach the view wrapped in a new BaseModel
                // built from code and msg.
                mvpView.onGetEvaluationFailure(new BaseModel<>(code, msg));
            }

            @Override
            public void onSuccess(ImBaseModel<GetEvalutionBean> model) {
                if (model.getCode() == 1) {
                    mvpView.hide();
                    mvpView.onGetEvaluationSuccess(model);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }
}
