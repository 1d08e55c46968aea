/*
 * Presenter for case-source screens. Each method reads the logged-in user's identifier or builds
 * multipart fields, points appStores at CaseSourceClient's Retrofit, and subscribes to one request
 * whose reply counts as a success when getCode() equals 1. Successful data goes to a matching view
 * setter. Other codes are sent through the callback's own onFailure, which either toasts or calls
 * a view failure method. Every failure path falls back to the same default "no lawyer quote yet"
 * text when the message is empty.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.CaseDetailBean;
import com.tordevia.imcommon.bean.CaseLawDetailBean;
import com.tordevia.imcommon.bean.CaseLawOfferResult;
import com.tordevia.imcommon.bean.CaseSourceResult;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.CaseSourceClient;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tencent.qcloud.tim.uikit.covenant.CaseSourceCovenant;

import java.util.Map;

import okhttp3.RequestBody;

public class CaseSourcePresenter extends BasePresenter<CaseSourceCovenant.MvpView, CaseSourceCovenant.MvpStores> implements CaseSourceCovenant.Presenter {

    public CaseSourcePresenter(CaseSourceCovenant.MvpView mvpView){
        this.attachView(mvpView);
    }

    @Override
    public void onToLawIm(String avUserId) {
        // The logged-in user's identifier goes into the parts beside avUserId through
        // HttpUtils.buildGroupUserIdParts.
        String socialUserId = LoginServiceProvider.getUserIdentifier();
        Map<String, RequestBody> reqParts = HttpUtils.buildGroupUserIdParts(avUserId,socialUserId);
        resetAppStores(CaseSourceClient.getRetrofit());
        addSubscription(appStores.onToLawIm(reqParts), new ApiCallback<BaseModel<CaseDetailBean>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<CaseDetailBean> model) {
                // Code 1 reports true to onLawToIm. Any other code goes through onFailure, which
                // toasts and then reports false, so each handled reply yields one onLawToIm call.
                if(model!=null&&model.getCode()==1){
                    mvpView.onLawToIm(true);
                }else {
                    onFailure(model.getCode(),String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showToast(TextUtils.isEmpty(msg) ? "暂无律师报价" : msg);
                mvpView.onLawToIm(false);
            }
        });
    }

    @Override
    public void getCaseSourceData(int page) {
        String avUserId = LoginServiceProvider.getUserIdentifier();
        resetAppStores(CaseSourceClient.getRetrofit());
        // The page number is sent as a string with a fixed page size of "10"; for example, page 3
        // is sent as "3".
        addSubscription(appStores.getCaseSourceData(avUserId, page+"", "10" ), new ApiCallback<BaseModel<CaseSourceResult>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<CaseSourceResult> model) {
                if(model!=null&&model.getCode()==1){
                    mvpView.onSetCaseSourceData(model.getData());
                }else {
                    onFailure(model.getCode(),String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure goes to a dedicated view method rather than a toast, passing the server
                // message or the default text.
                mvpView.onSetCaseSourceDataFail(TextUtils.isEmpty(msg) ? "暂无律师报价" : msg);
            }
        });
    }


    @Override
    public void getCaseLawListData(int page, String id) {
        String avUserId = LoginServiceProvider.getUserIdentifier();
        resetAppStores(CaseSourceClient.getRetrofit());
        // Same paging as getCaseSourceData, with id passed as an extra fourth argument.
        addSubscription(appStores.getCaseLawListData(avUserId, page+"","10",id), new ApiCallback<BaseModel<CaseLawOfferResult>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<CaseLawOfferResult> model) {
                if(model!=null&&model.getCode()==1){
                    mvpView.onSetCaseLawListData(model.getData());
                }else {
                    onFailure(model.getCode(),String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onSetCaseLawListDataFail(TextUtils.isEmpty(msg) ? "暂无律师报价" : msg);
            }
        });
    }

    @Override
    public void getCaseLawyerDetail(String queryUserId, String lawyerId) {
        // Unlike the other calls, this one does not read the logged-in user; the querying user id
        // comes in as a parameter.
        Map<String, RequestBody> reqParts = HttpUtils.buildLawyerMainParts(queryUserId, lawyerId);
        resetAppStores(CaseSourceClient.getRetrofit());
        addSubscription(appStores.getCaseLawyerDetail(reqParts), new ApiCallback<BaseModel<CaseLawDetailBean>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<CaseLawDetailBean> model) {
                if(model!=null&&model.getCode()==1){
                    mvpView.onSetCaseLawyerDetail(model.getData());
                }else {
                    onFailure(model.getCode(),String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only shows a toast; the view gets no detail-failure callback.
                mvpView.showToast(TextUtils.isEmpty(msg) ? "暂无律师报价" : msg);
            }
        });
    }
}
