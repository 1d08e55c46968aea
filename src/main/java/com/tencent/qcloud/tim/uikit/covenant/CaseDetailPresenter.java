/*
 * Fetches one case's detail and hands it to the attached view, treating any response whose code is
 * not 1 as a failure.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.CaseDetailBean;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.CaseSourceClient;
import com.tordevia.imcommon.http.util.HttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class CaseDetailPresenter extends BasePresenter<CaseDetailCovenant.MvpView, CaseDetailCovenant.MvpStores> implements CaseDetailCovenant.Presenter {

    public CaseDetailPresenter(CaseDetailCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getCaseDetailData(String case_id) {
        Map<String, RequestBody> mainUserParts = HttpUtils.buildMainUserParts(case_id);
        // Runs before appStores is read on the next line, so the request goes out through whatever
        // stores this call sets up from CaseSourceClient's Retrofit.
        resetAppStores(CaseSourceClient.getRetrofit());
        addSubscription(appStores.getCaseDetailData(
                mainUserParts), new ApiCallback<BaseModel<CaseDetailBean>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                // TextUtils.isEmpty is true for both null and the empty string, so a missing
                // message is replaced by a fixed fallback text before it reaches the view.
                mvpView.onSetCaseDetailDataFail(TextUtils.isEmpty(msg) ? "暂无律师报价" : msg);
            }

            @Override
            public void onSuccess(BaseModel<CaseDetailBean> model) {
                // A null model or any code other than 1 is rerouted to onFailure: null gives code
                // 0 and a null message, hence the fallback text, while a model with code 2 and msg
                // "busy" reaches the view as "busy".
                if (model == null || model.getCode() != 1) {
                    onFailure(model == null ? 0 : model.getCode(), model == null ? null : String.valueOf(model.getMsg()));
                    return;
                }
                mvpView.onSetCaseDetailData(model.getData());
            }
        });
    }


}
