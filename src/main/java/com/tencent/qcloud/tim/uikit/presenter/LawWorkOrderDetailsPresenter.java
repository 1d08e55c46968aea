/*
 * Drives the law work order details screen: each method sends one request and turns the reply into
 * a view callback or an error message, with most methods showing the view's loading state first.
 * Before each request, resetAppStores is called with the Retrofit client for that endpoint
 * (AppClient, FwcrmAppClient, SignatureClient or IMAppClient), because all methods share the one
 * appStores field. Replies whose status is not the expected success value are passed to the same
 * callback's onFailure, so server errors and transport errors reach the view through one path. The
 * view is attached in the constructor, and no method depends on another having run first.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.ConfirmHeightBean;
import com.tordevia.imcommon.bean.SignatureVerifyResult;
import com.tordevia.imcommon.entity.ConfigEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.NewLawWorkOrderDetailsEntity;
import com.tordevia.imcommon.entity.SetMealEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.http.SignatureClient;
import com.tordevia.imcommon.http.fwcrm.FwcrmAppClient;
import com.tordevia.imcommon.http.util.CompanyHttpUtils;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tencent.qcloud.tim.uikit.covenant.LawWorkOrderDetailsCovenant;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class LawWorkOrderDetailsPresenter extends BasePresenter<LawWorkOrderDetailsCovenant.MvpView, LawWorkOrderDetailsCovenant.MvpStores> implements LawWorkOrderDetailsCovenant.Presenter {


    /**
     * Attaches the view at construction so that every request method can call mvpView without
     * further setup.
     */
    public LawWorkOrderDetailsPresenter(LawWorkOrderDetailsCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void getTextUsageGuide() {
        // showLoading is paired with a hide call in both the success and failure paths of the
        // callback.
        mvpView.showLoading();
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getTextUsageGuide(),
                new ApiCallback<BaseModel<ConfigEntity>>(mvpView) {
                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.hide();
                        mvpView.showFailToast(msg);
                    }

                    @Override
                    public void onSuccess(BaseModel<ConfigEntity> model) {
                        // Status 1 counts as success; status 2 is reported with a fixed
                        // parameter-error message, and any other status with the server's msg.
                        // String.valueOf turns a null msg into the text "null" rather than
                        // throwing.
                        if (model.getStatus() == 1) {
                            mvpView.hide();
                            mvpView.onGetTextUsageGuideSuccess(model);
                        } else if (model.getStatus() == 2) {
                            onFailure(model.getStatus(), "参数错误");
                        } else {
                            onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                        }
                    }
                });
    }


    @Override
    public void getUploadUrl(String token, String user_id, String file_id, String use_type, int fileInnerType) {

        // The JSON body takes user_id, user_name and down_userphone from the login provider. role
        // is always "1", and fileInnerType is sent as its decimal string, so 3 becomes "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", LoginServiceProvider.getUserSignature());
        map.put("user_name", LoginServiceProvider.getName());
        map.put("file_id", file_id);
        map.put("use_type", use_type);
        map.put("fileInnerType", fileInnerType + "");
        map.put("role", "1");
        map.put("down_userphone", LoginServiceProvider.getUserSignature());
        RequestBody requestBody = CompanyHttpUtils.toJsonBody(map);
        mvpView.showLoading();
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.getUploadUrl(requestBody), new ApiCallback<BaseModel<String>>(mvpView) {
            // Failure only dismisses the loading state; this request shows no message.
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
            }

            @Override
            public void onSuccess(BaseModel<String> model) {
                // Success needs a non-null model, status 1 and non-null data. Otherwise code -1
                // goes to onFailure, with a fixed network-error text when the model itself is
                // null.
                if (model != null && model.getStatus() == 1 && model.getData() != null) {
                    mvpView.hide();
                    mvpView.onGetUploadUrl(model.getData());
                } else {
                    onFailure(-1, String.valueOf(model != null ? model.getMsg() : "网络异常"));
                }
            }
        });
    }


    @Override
    public void commitVerify(Map<String, RequestBody> paramsMap) {
        // Every view access in this request is guarded against a null mvpView.
        if (mvpView != null) mvpView.showLoading();
        // The verify request goes to SignatureClient with multipart parts built entirely by the
        // caller.
        resetAppStores(SignatureClient.getRetrofit());
        addSubscription(appStores.commitVerify(paramsMap), new ApiCallback<BaseModel<SignatureVerifyResult>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                if (mvpView != null) {
                    mvpView.hide();
                    // Transport failures and empty replies show the same fixed retry message, so
                    // the view cannot tell them apart.
                    mvpView.showToast("相关数据请求失败，请退出页面重试！");
                }
            }

            @Override
            public void onSuccess(BaseModel<SignatureVerifyResult> model) {
                // Unlike the other methods, status is not checked here: any reply with data counts
                // as success, and its infos and number are handed to the view.
                if (model != null && model.getData() != null && mvpView != null) {
                    mvpView.hide();
                    mvpView.setSignatureInfo(model.getData().getInfos(), model.getData().getNumber());
                } else {
                    if (mvpView != null) {
                        mvpView.hide();
                        mvpView.showToast("相关数据请求失败，请退出页面重试！");
                    }
                }

            }
        });
    }

    @Override
    public void getOneNeedConfirmfile(String file_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("file_id", file_id);
        // file_id is the only field in the JSON body.
        RequestBody requestBody = CompanyHttpUtils.toJsonBody(map);
        mvpView.showLoading();
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.getOneNeedConfirmfile(requestBody), new ApiCallback<BaseModel<ConfirmHeightBean>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                if (mvpView != null) {
                    mvpView.showToast(msg);
                }
            }

            @Override
            public void onSuccess(BaseModel<ConfirmHeightBean> model) {
                if (model != null && model.getStatus() == 1 && model.getData() != null) {
                    mvpView.hide();
                    mvpView.onGetOneNeedConfirmfile(model.getData());
                } else {
                    onFailure(-1, String.valueOf(model != null ? model.getMsg() : "网络异常"));
                }

            }
        });
    }

    //根据id获取工单详情
    @Override
    public void getOneWorkOrderById(RequestBody body) {
        // The caller builds the request body; this method only routes it to FwcrmAppClient and
        // hands the whole model to the view on status 1.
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
                            // The reply's status is forwarded as the failure code, and the toast
                            // shows the server msg.
                            onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void upClickOpenEvent(String user_id, String work_id) {
        // The parts combine the logged-in user's identifier with the given work order id and user
        // id.
        Map<String, RequestBody> param = HttpUtils.buildWorkOrderParts(LoginServiceProvider.getUserIdentifier(), work_id, user_id);

        // Records the open event without showing loading. The success reply is ignored, and
        // failure only calls hide.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.upWorkerOpenRecord(param), new ApiCallback<BaseModel<String>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
            }

            @Override
            public void onSuccess(BaseModel<String> model) {

            }
        });
    }

    @Override
    public void getGroupDetail(Map<String, RequestBody> param) {
        // No loading indicator is used; the result always returns through onGetGroupDetailSuccess
        // with a flag.
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getGroupDetail(param), new ApiCallback<BaseModel<GroupDetailEntity>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                // Failure still calls the success callback, with false and a fresh empty
                // GroupDetailEntity, so on this path the view always receives a non-null entity.
                mvpView.onGetGroupDetailSuccess(false, new GroupDetailEntity());
            }

            @Override
            public void onSuccess(BaseModel<GroupDetailEntity> model) {
                // A reply is accepted if either status is 1 or code is 0, so a reply with status 0
                // and code 0 passes.
                if (model.getStatus() == 1 || model.getCode() == 0) {
                    mvpView.onGetGroupDetailSuccess(true, model.getData());
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

    @Override
    public void getVipInfo() {
        mvpView.showLoading();
        resetAppStores(AppClient.getRetrofit());
        // buildAppParts supplies all request parts; the caller passes none.
        Map<String, RequestBody> param = HttpUtils.buildAppParts();
        addSubscription(appStores.getVipInfo(param), new ApiCallback<BaseModel<SetMealEntity>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                // The failure toast is skipped when msg is null or empty.
                if (mvpView != null && !TextUtils.isEmpty(msg)) {
                    mvpView.showToast(msg);
                }
            }

            @Override
            public void onSuccess(BaseModel<SetMealEntity> model) {
                if (model.getStatus() == 1) {
                    mvpView.hide();
                    mvpView.onGetVipInfo(model);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

}
