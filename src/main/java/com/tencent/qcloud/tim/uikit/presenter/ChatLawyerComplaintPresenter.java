/*
 * Presenter with a single request: it sends complaint multipart fields through
 * appStores.imEvaluation on IMAppClient's Retrofit. It then calls onImComplaintSuccess with the
 * full model when getCode() is 1, or showFailToast with the message otherwise.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.IMAppClient;
import com.tencent.qcloud.tim.uikit.covenant.ChatLawyerComplaintCovenant;

import java.util.Map;

import okhttp3.RequestBody;

public class ChatLawyerComplaintPresenter extends BasePresenter<ChatLawyerComplaintCovenant.MvpView, ChatLawyerComplaintCovenant.MvpStores> implements ChatLawyerComplaintCovenant.Presenter {
    public ChatLawyerComplaintPresenter(ChatLawyerComplaintCovenant.MvpView mvpView){
        this.attachView(mvpView);
    }

    @Override
    public void imComplaint(Map<String, RequestBody> reqParts) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.imEvaluation(reqParts), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                // Non-1 codes are sent on through onFailure, so a server-side rejection and a
                // transport failure both reach the view as showFailToast.
                if(model.getCode() == 1){
                    mvpView.onImComplaintSuccess(model);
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
