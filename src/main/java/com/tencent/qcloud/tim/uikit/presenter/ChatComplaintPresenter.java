/*
 * Presenter that submits a complaint's multipart fields through one of two endpoints and reports
 * the result to the view. addComplaint uses IMAppClient and checks getCode(), while addComplaintAI
 * uses AppClient and checks getStatus(). Both hand the whole BaseModel to the view on success and
 * pass failure messages unchanged to showFailToast.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tencent.qcloud.tim.uikit.covenant.ChatComplaintCovenant;

import java.util.Map;

import okhttp3.RequestBody;

public class ChatComplaintPresenter extends BasePresenter<ChatComplaintCovenant.MvpView, ChatComplaintCovenant.MvpStores> implements ChatComplaintCovenant.Presenter {

    public ChatComplaintPresenter(ChatComplaintCovenant.MvpView mvpView) {
        this.attachView(mvpView);
    }

    @Override
    public void addComplaint(Map<String, RequestBody> reqParts) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.addComplaint(reqParts), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                // Any code other than 1 is sent on to onFailure, where only the message reaches
                // showFailToast; String.valueOf turns a null message into the text "null".
                if(model.getCode() == 1){
                    mvpView.onAddComplaintSuccess(model);
                }else{
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showFailToast(msg);
            }
        });
    }

    @Override
    public void addComplaintAI(Map<String, RequestBody> reqParts) {
        // This variant reads appStores after switching to AppClient's Retrofit instead of
        // IMAppClient's.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.addComplaintAI(reqParts), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                if(model.getStatus() == 1){
                    mvpView.addComplaintAI(model);
                }else{
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showFailToast(msg);
            }
        });
    }
}
