/*
 * Loads the lawyer's call log page by page and toggles the online status, both through the
 * Retrofit stores the base presenter keeps. Each request first rebuilds appStores from AppClient's
 * Retrofit, then subscribes with an ApiCallback tied to the view. An answer whose status is not 1
 * is sent to onFailure with its msg, so the view sees one failure path for both transport errors
 * and refused requests.
 */
package com.tencent.qcloud.tim.quest.presenter;

import com.tencent.qcloud.tim.quest.LawyerFaceRecord;
import com.tencent.qcloud.tim.quest.covenant.LawyersFaceCovenant;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the lawyer's call log: one page of a call type at a time, and the online switch.
 */
public class LawyerFacePresenter extends BasePresenter<LawyersFaceCovenant.MvpView, LawyersFaceCovenant.MvpStores>
        implements LawyersFaceCovenant.Presenter {

    public LawyerFacePresenter(LawyersFaceCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getFaceRecord(int faceType, int page, boolean isLoadMore) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getFaceRecord(IMHttpUtils.getFaceRecord(faceType, page)),
                new ApiCallback<BaseModel<BasePage<LawyerFaceRecord>>>(mvpView) {
                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showFailToast(msg);
                        // A failure still reports an empty page with no next page, and passes
                        // isLoadMore back unchanged so the view knows which kind of load it
                        // answers.
                        mvpView.faceResult(new ArrayList<>(), null, false, isLoadMore);
                    }

                    @Override
                    public void onSuccess(BaseModel<BasePage<LawyerFaceRecord>> model) {
                        if (model == null || model.getStatus() != 1) {
                            // A null model becomes a fixed network-error text; a null msg becomes
                            // the text null through String.valueOf.
                            onFailure(-1, model != null ? String.valueOf(model.getMsg()) : "网络异常");
                            return;
                        }
                        BasePage<LawyerFaceRecord> data = model.getData();
                        List<LawyerFaceRecord> list = data != null && data.getData() != null ? data.getData() : new ArrayList<>();
                        // current_page 2 of last_page 3 gives true, and 3 of 3 gives false; a
                        // missing page object also gives false.
                        boolean hasNextPage = data != null && data.getCurrent_page() < data.getLast_page();
                        mvpView.faceResult(list, null, hasNextPage, isLoadMore);
                    }
                });
    }

    @Override
    public void onSwitchOnLineStatus() {
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        // Without auth info, the appid is sent empty.
        map.put("appid", authInfo != null ? authInfo.getAppid() : "");
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.onSwitchOnLineStatus(PartMapHttpUtils.toPartMap(map)),
                new ApiCallback<BaseModel<BasePage<LawyerFaceRecord>>>(mvpView) {
                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showFailToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<BasePage<LawyerFaceRecord>> model) {
                        if (model != null && model.getStatus() == 1 && model.getData() != null) {
                            // The answer reuses the page type; its status field carries the new
                            // online status handed to the view.
                            mvpView.onSwitchOnLine(model.getData().getStatus());
                        } else {
                            onFailure(-1, model != null ? String.valueOf(model.getMsg()) : "网络异常");
                        }
                    }
                });
    }
}
