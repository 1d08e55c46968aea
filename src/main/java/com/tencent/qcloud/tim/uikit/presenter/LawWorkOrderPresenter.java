/*
 * Loads the law work order list from FwcrmAppClient and converts a status label into a numeric
 * filter for the view. A reply with status 1 and a non-empty list goes to onGetOrderListSuccess.
 * An empty list (code -800), a bad status or null reply (code -1), and transport errors all reach
 * onGetOrderListFailure as a BaseModel holding only a code and message.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.LawWorkOrderListEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.fwcrm.FwcrmAppClient;
import com.tencent.qcloud.tim.uikit.covenant.LawWorkOrderCovenant;

import java.util.List;

import okhttp3.RequestBody;

public class LawWorkOrderPresenter extends BasePresenter<LawWorkOrderCovenant.MvpView, LawWorkOrderCovenant.MvpStores> implements LawWorkOrderCovenant.Presenter {


    public LawWorkOrderPresenter(LawWorkOrderCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getOrderList(RequestBody body) {
        // The client is reset before the request because appStores is shared across requests; no
        // loading is shown.
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.getOrderList(body),
                new ApiCallback<BaseModel<List<LawWorkOrderListEntity>>>(mvpView) {
                    @Override
                    public void onFailure(int code, String msg) {
                        BaseModel<Object> baseModel = new BaseModel<>();
                        baseModel.setCode(code);
                        baseModel.setMsg(msg);
                        mvpView.onGetOrderListFailure(baseModel);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<LawWorkOrderListEntity>> model) {
                        if (model != null && model.getStatus() == 1) {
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


    @Override
    public void getStatus(String text) {
        // Labels map to 0 through 4 in the order listed; unmatched or null text makes no view
        // call.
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
