/*
 * Sends three requests for a send-email/work-order screen. It fetches detail info and submits a
 * work order as multipart maps through AppClient, and asks for file URLs with a JSON body through
 * FwcrmAppClient. Each method resets the shared appStores to its client before subscribing, and
 * results go back through mvpView. Only getUploadUrl shows and hides the loading state.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.OrderUploadUrlsEntity;
import com.tordevia.imcommon.entity.UserMessageEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.fwcrm.FwcrmAppClient;
import com.tordevia.imcommon.http.util.CompanyHttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tencent.qcloud.tim.uikit.covenant.SendEmailCovenant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SendEmailPresenter extends BasePresenter<SendEmailCovenant.MvpView, SendEmailCovenant.MvpStores> implements SendEmailCovenant.Presenter {


    public SendEmailPresenter(SendEmailCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getDetailInfo(Map<String, RequestBody> map) {
        // No loading is shown here, so the handlers only report a result or a failure toast.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getDetailInfo(map), new ApiCallback<BaseModel<UserMessageEntity>>(mvpView) {
            @Override
            public void onFailure(int code, String errorMsg) {
                mvpView.showFailToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<UserMessageEntity> userMessageEntity) {
                // Status 1 passes the whole model to the view. Status 2 becomes the fixed
                // parameter-error text, and any other status shows the server message via
                // onFailure.
                if (userMessageEntity.getStatus() == 1) {
                    mvpView.onGetDetailInfoSuccess(userMessageEntity);
                } else if (userMessageEntity.getStatus() == 2) { //参数错误
                    onFailure(userMessageEntity.getStatus(), "参数错误");
                } else {
                    onFailure(userMessageEntity.getStatus(), String.valueOf(userMessageEntity.getMsg()));
                }
            }
        });


    }

    @Override
    public void getUploadUrl(String bizId, String bizType,  String  useType, List<String> fileIdList) {
        // Object values let file_id hold the whole list, so toJsonBodyAny can send it as a JSON
        // array next to the string fields. bizId and bizType are not placed in the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", LoginServiceProvider.getUserId());
        map.put("user_name", LoginServiceProvider.getUserName());
        map.put("file_id", fileIdList);
        map.put("use_type",  useType);
        // role is always "1", and down_userphone is filled from the login service's user
        // signature.
        map.put("role", "1");
        map.put("down_userphone", LoginServiceProvider.getUserSignature());
        RequestBody body = CompanyHttpUtils.toJsonBodyAny(map);
        // Loading is shown before the request; the success path and onFailure hide it.
        mvpView.showLoading();
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.getUploadUrl(body), new ApiCallback<BaseModel<List<OrderUploadUrlsEntity>>>(mvpView) {
            @Override
            public void onFailure(int code, String errorMsg   ) {
                mvpView.hide();
                if (mvpView!=null){
                    mvpView.showToast(errorMsg);

                }
            }

            @Override
            public void onSuccess(BaseModel<List<OrderUploadUrlsEntity>> responseEntity) {
                // Success needs status 1 and non-null data; an empty list still counts and is
                // passed on.
                if (responseEntity!=null&&responseEntity.getStatus() == 1&&responseEntity.getData()!=null) {

                    mvpView.hide();

                    mvpView.onGetUploadUrl(responseEntity.getData());

                } else {

                    // A null response uses the network-error text. Both cases go to onFailure with
                    // code -1, which hides loading and shows a toast.
                    onFailure(-1,  String.valueOf(responseEntity!=null?responseEntity.getMsg():"网络异常"));

                }
            }
        });


    }

    @Override
    public void sendWorkOrder(Map<String,RequestBody> map) {

        // Switches back to AppClient, since getUploadUrl may have left the stores on
        // FwcrmAppClient.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.sendWorkOrder(map), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onFailure(int code, String errorMsg) {
                mvpView.showFailToast(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<Object> userMessageEntity) {
                // Same status rule as getDetailInfo: 1 succeeds, 2 is a parameter error, and
                // anything else shows the server message.
                if (userMessageEntity.getStatus() == 1) {
                    mvpView.onSendWorkOrderSuccess(userMessageEntity);
                } else if (userMessageEntity.getStatus() == 2) { //参数错误
                    onFailure(userMessageEntity.getStatus(), "参数错误");
                } else {
                    onFailure(userMessageEntity.getStatus(), String.valueOf(userMessageEntity.getMsg()));
                }
            }
        });

    }

}
