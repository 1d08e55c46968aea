/*
 * Loads the filing files for a work order and requests an upload address, both through
 * FwcrmAppClient's Retrofit. getOrderFilingList sends a RequestBody built by the caller.
 * getUploadUrl builds a JSON body from the current login details and the file fields. Both show
 * loading first and hide it in every outcome.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.WorkOrderFilesBean;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.fwcrm.FwcrmAppClient;
import com.tordevia.imcommon.http.util.CompanyHttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tencent.qcloud.tim.uikit.covenant.FilingProducerCovenant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class FilingProducerPresenter extends BasePresenter<FilingProducerCovenant.MvpView, FilingProducerCovenant.MvpStores> implements
        FilingProducerCovenant.Presenter{
    public FilingProducerPresenter(FilingProducerCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getOrderFilingList(RequestBody body) {
        mvpView.showLoading();
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.getOrderFilingList(body), new ApiCallback<BaseModel<List<WorkOrderFilesBean>>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.showFailToast(msg);
                // On failure the view gets false and an empty list, so it can clear the list as
                // well as show the toast.
                mvpView.setWorkFilingFile(false, new ArrayList<>());
            }

            @Override
            public void onSuccess(BaseModel<List<WorkOrderFilesBean>> model) {
                // Either getStatus() or getCode() equal to 1 counts as success.
                if(model.getStatus() == 1 || model.getCode() == 1){
                    mvpView.hide();
                    mvpView.setWorkFilingFile(true,model.getData());
                }else {
                    // The failure code forwarded here is getCode().
                    onFailure(model.getCode(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

    @Override
    public void getUploadUrl(String orderNo, String filePath, String fileName, String ext) {
        HashMap<String, String> map = new HashMap<>();
        // user_id and down_userphone both take LoginServiceProvider.getUserSignature(). file_id
        // takes fileName, use_type takes ext, and role is fixed to "1".
        map.put("user_id", LoginServiceProvider.getUserSignature());
        map.put("user_name", LoginServiceProvider.getName());
        map.put("file_id", fileName);
        map.put("use_type", ext);
        map.put("role", "1");
        map.put("down_userphone", LoginServiceProvider.getUserSignature());
        // CompanyHttpUtils.toJsonBody turns the string map into the request body.
        RequestBody body = CompanyHttpUtils.toJsonBody(map);
        mvpView.showLoading();
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.getUploadUrl(body), new ApiCallback<BaseModel<String>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                // A failure only hides the loading indicator; no message is shown.
                mvpView.hide();
            }

            @Override
            public void onSuccess(BaseModel<String> model) {
                // model is null-checked here before any getter is called.
                if(model != null && model.getStatus() == 1 && model.getData() != null){
                    mvpView.hide();
                    mvpView.onGetUploadUrl(model.getData());
                }else {
                    // The code is always -1 and the message falls back to "网络异常" (network error)
                    // when model is null. onFailure above only hides the loading indicator.
                    onFailure(-1, String.valueOf( model != null ? model.getMsg() : "网络异常"));
                }
            }
        });
    }
}
