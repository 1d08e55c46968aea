/*
 * Loads the law work order list and single order details from FwcrmAppClient, and maps a status
 * label chosen in the view to a numeric filter. List results reach the view either as a non-empty
 * list through onGetOrderListSuccess or as a BaseModel carrying a code and message through
 * onGetOrderListFailure. An empty list is treated as a failure. getStatus works locally and sends
 * no request.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.LawWorkOrderListEntity;
import com.tordevia.imcommon.entity.NewLawWorkOrderDetailsEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.fwcrm.FwcrmAppClient;
import com.tencent.qcloud.tim.uikit.covenant.LawWorkOrderListCovenant;

import java.util.List;

import okhttp3.RequestBody;

public class LawWorkOrderListPresenter extends BasePresenter<LawWorkOrderListCovenant.MvpView, LawWorkOrderListCovenant.MvpStores> implements LawWorkOrderListCovenant.Presenter {


    public LawWorkOrderListPresenter(LawWorkOrderListCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getOrderList(RequestBody body) {
        // No loading indicator is shown for list requests.
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.getOrderList(body),
                new ApiCallback<BaseModel<List<LawWorkOrderListEntity>>>(mvpView) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures are wrapped in a new BaseModel so the view reads code and msg
                        // from one object; its data stays unset.
                        BaseModel<Object> baseModel = new BaseModel<>();
                        baseModel.setCode(code);
                        baseModel.setMsg(msg);
                        mvpView.onGetOrderListFailure(baseModel);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<LawWorkOrderListEntity>> model) {
                        if (model != null && model.getStatus() == 1) {
                            // A null or zero-size list is reported with code -800 and a fixed
                            // no-data text. This lets the view tell an empty result apart from
                            // errors, which carry -1 or the transport code.
                            if (model.getData() != null && model.getData().size() != 0) {
                                mvpView.onGetOrderListSuccess(model);
                            } else {
                                onFailure(-800, "暂无数据");
                            }
                        } else {
                            onFailure(-1, String.valueOf(model != null ? model.getMsg() : "网络异常"));
                        }
                    }
                });
    }

    //根据id获取工单详情
    @Override
    public void getOneWorkOrderById(RequestBody body) {
        mvpView.showLoading();
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.getOneWorkOrderById(body),
                new ApiCallback<BaseModel<NewLawWorkOrderDetailsEntity>>(mvpView) {
                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        mvpView.showFailToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<NewLawWorkOrderDetailsEntity> model) {
                        if (model.getStatus() == 1) {
                            mvpView.hide();
                            mvpView.onGetOneWorkOrderByIdSuccess(model);
                        } else {
                            // Here the failure code comes from getCode, not from getStatus.
                            onFailure(model.getCode(), String.valueOf(model.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void getStatus(String text) {
        // Maps the five fixed labels to filters 0 to 4 in the order listed. Any other text,
        // including null, leaves the view's status unchanged, since equals is called on the
        // literal.
        if ("全部".equals(text)) {
            mvpView.setStatus(0);
        } else if ("待分配".equals(text)) {
            mvpView.setStatus(1);
        } else if ("初审中".equals(text)) {
            mvpView.setStatus(2);
        } else if ("终审中".equals(text)) {
            mvpView.setStatus(3);
        } else if ("已完结".equals(text)) {
            mvpView.setStatus(4);
        }
    }
}
