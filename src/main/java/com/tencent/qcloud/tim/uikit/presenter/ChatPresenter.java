/*
 * Presenter for the chat screen that sends requests to several backend services and passes the
 * results to the attached view. Most methods follow the same steps: call resetAppStores with one
 * client's Retrofit, build multipart params, and subscribe through addSubscription with an
 * ApiCallback. Each onSuccess checks the response's status or code and sends any rejection to that
 * callback's own onFailure, so the view or a toast sees transport errors and server rejections the
 * same way. Every method reuses the shared appStores field, so resetAppStores must run before each
 * appStores call. getHistoryMsgFilter is the exception: it searches the IM SDK's local message
 * store on a helper thread.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.CaseGroupDetailBean;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.bean.OwnerServer;
import com.tordevia.imcommon.bean.VideoPrePermission;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.entity.DingSingleServiceEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.ServiceUnreadNumEntity;
import com.tordevia.imcommon.entity.SingleServiceListEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.CaseSourceClient;
import com.tordevia.imcommon.http.DingClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.http.fwcrm.FwcrmAppClient;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.covenant.ChatCovenant;
import com.tencent.qcloud.tim.uikit.dialog.SetMealVideoPopup;
import com.tencent.qcloud.tim.uikit.event.ChatCommentEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tencent.qcloud.tim.uikit.utils.ThreadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.RequestBody;

public class ChatPresenter extends BasePresenter<ChatCovenant.MvpView, ChatCovenant.MvpStores> implements ChatCovenant.Presenter {
    /**
     * Attaches the view before any request is made, because every callback below calls mvpView.
     */
    public ChatPresenter(ChatCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    @Override
    public void changeVerification() {
        //获取信息
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
        // The appid comes from the logged-in auth info. When nobody is logged in, an empty string
        // is sent so the request is still built.
        Map<String, String> params = new HashMap<>();
        params.put("appid", authInfo != null ? authInfo.getAppid() : "");
        // Points appStores at AppClient for this call, since an earlier method may have left it
        // pointing at another client.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.changeVerification(PartMapHttpUtils.toPartMap(params)), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // Failures only show a toast and the view is not told. An empty message falls back
                // to a fixed retry prompt.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
            }

            @Override
            public void onSuccess(BaseModel<Object> result) {
                // Only status 1 counts as success. The server message goes through String.valueOf,
                // so onFailure never gets a null message.
                if (result.getStatus() == 1) {
                    mvpView.onChangeVerificationSuc(result);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void getConsultOwnerServer(String consultId) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getConsultOwnerServer(IMHttpUtils.getConsultOwnerServer(consultId)), new ApiCallback<BaseModel<OwnerServer>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // The view gets null with false on every failure path, including rejections sent
                // here from onSuccess, so it can reset its owner-server state.
                mvpView.setOwnerServiceData(null, false);
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
            }

            @Override
            public void onSuccess(BaseModel<OwnerServer> result) {
                // Success needs both non-null data and status 1. Both other branches end in the
                // same failure path.
                if (result.getData() != null) {
                    if (result.getStatus() == 1 && result.getData() != null) {
                        mvpView.setOwnerServiceData(result.getData(), true);
                    } else {
                        onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                    }
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void getGroupDetail(Map<String, RequestBody> params) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getGroupDetail(params), new ApiCallback<BaseModel<GroupDetailEntity>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // The failure status and message are wrapped in a new BaseModel, so the view gets
                // one shape for both transport errors and rejections.
                mvpView.onGetGroupDetailFailure(new BaseModel(status, msg));
            }

            @Override
            public void onSuccess(BaseModel<GroupDetailEntity> result) {
                // Accepts either status 1 or code 0, because this service may report success in
                // either field.
                if (result.getStatus() == 1 || result.getCode() == 0) {
                    mvpView.onGetGroupDetailSuccess(result);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void getHistoryMsgFilter(String groupId, String curImgUID) {
        // Runs the local search on ThreadHelper.INST instead of the calling thread. The callbacks
        // below then call the view from wherever the SDK delivers them.
        ThreadHelper.INST.execute(() -> {
            List<Integer> typeList = new ArrayList<>();
            typeList.add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
            V2TIMMessageSearchParam param = new V2TIMMessageSearchParam();
            //群ID需要加上会话前缀
            param.setConversationID(groupId.contains("TGS") && !groupId.startsWith("group_") ? "group_" + groupId : groupId);
            param.setMessageTypeList(typeList);
            param.setPageSize(0);
            //查询本地图片的时候
            V2TIMManager.getMessageManager().searchLocalMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
                @Override
                public void onSuccess(V2TIMMessageSearchResult v2TIMMessageSearchResult) {
                    // An empty or null result returns early, and the view is never called. The
                    // same is true when onError fires.
                    if (v2TIMMessageSearchResult.getMessageSearchResultItems() == null || v2TIMMessageSearchResult.getMessageSearchResultItems().size() <= 0) {
                        return;
                    }
                    // A CopyOnWriteArrayList is used because its iterator works on a snapshot.
                    // That lets the loop below remove items without a
                    // ConcurrentModificationException.
                    CopyOnWriteArrayList<V2TIMMessageSearchResultItem> searchResultItemList = new CopyOnWriteArrayList<>(v2TIMMessageSearchResult.getMessageSearchResultItems() == null ? new ArrayList<V2TIMMessageSearchResultItem>() : v2TIMMessageSearchResult.getMessageSearchResultItems());
                    try {
                        // Drops result items with an empty conversation ID, so the first item left
                        // is the one whose messages are used.
                        for (V2TIMMessageSearchResultItem item : searchResultItemList) {
                            if (TextUtils.isEmpty(item.getConversationID())) {
                                searchResultItemList.remove(item);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the first remaining result item's message list is used. If nothing is
                    // left, msgs is null and the view is not called.
                    List<V2TIMMessage> msgs = searchResultItemList.isEmpty() ? null : searchResultItemList.get(0).getMessageList();
                    if (msgs != null && msgs.size() > 0) {
                        //过滤图片
                        int position = 0;
                        boolean isMsg = false;
                        // Scans in list order and stops at the first match. For example, if three
                        // image messages have type-0 UUIDs A, B and C and curImgUID is B, the scan
                        // stops with position 1.
                        for (int i = 0; i < msgs.size(); i++) {
                            V2TIMMessage msg = msgs.get(i);
                            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                                List<V2TIMImageElem.V2TIMImage> imgList = msg.getImageElem().getImageList();
                                // Only the first image of type 0 is compared
                                for (V2TIMImageElem.V2TIMImage baseItem : imgList) {
                                    if (baseItem.getType() == 0) {
                                        // A null curImgUID never matches, because equals is called
                                        // on the image's UUID.
                                        if (baseItem.getUUID().equals(curImgUID)) {
                                            isMsg = true;
                                            position = i;
                                        }
                                        // Stops after the first type-0 image whether or not it
                                        // matched, so later type-0 entries of the same message are
                                        // never compared.
                                        break;
                                    }
                                }
                            }
                            if (isMsg) {
                                break;
                            }
                        }
                        if (mvpView != null) {
                            // Passes the full filtered message list, not just the match, so the
                            // view can page through all images starting at position.
                            mvpView.onHistoryMsgFilter(msgs, position);
                        }
                    }
                }

                // Errors are ignored, so the view gets no callback when the local search fails.
                @Override
                public void onError(int code, String desc) {

                }
            });
        });
    }

    @Override
    public void getImUserInfo(Map<String, RequestBody> params) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getImUserInfo(params), new ApiCallback<BaseModel<ImUserInfo>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // Both transport failures and status values other than 1 reach the view through
                // this wrapped BaseModel.
                mvpView.onGetImUserInfoFailure(new BaseModel<>(status, msg));
            }

            @Override
            public void onSuccess(BaseModel<ImUserInfo> result) {
                if (result.getStatus() == 1) {
                    mvpView.onGetImUserInfoSuccess(result);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void getSingleServiceList(Map<String, RequestBody> params) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getSingleServiceList(params), new ApiCallback<BaseModel<BasePage<SingleServiceListEntity>>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // The view is not notified on failure; only a toast is shown.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
            }

            @Override
            public void onSuccess(BaseModel<BasePage<SingleServiceListEntity>> result) {
                if (result.getStatus() == 1 && result.getData() != null) {
                    // Only the not-finished part of the returned page reaches the view.
                    mvpView.onGetSingleServiceListSuccess(result.getData().getNot_finished());
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void getVideoPrePermission(SetMealVideoPopup setMealVideoPopup) {
        // Shows loading before the request. Only the failure path below calls hide.
        mvpView.showLoading();
        resetAppStores(AppClient.getRetrofit());
        Map<String, RequestBody> params = HttpUtils.buildAppParts();
        addSubscription(appStores.getVideoPrePermission(params), new ApiCallback<BaseModel<VideoPrePermission>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                mvpView.hide();
                mvpView.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<VideoPrePermission> result) {
                if (result != null && result.getStatus() == 1) {
                    // A status 1 response shows a fixed toast and does not read the returned
                    // permission data.
                    mvpView.showToast("暂不支持");
                } else if (result != null) {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                } else {
                    // A null response is treated as a failure with status 0 and a fixed error
                    // message.
                    onFailure(0, "请求异常，请稍后重试！");
                }
            }
        });
    }

    @Override
    public void groupDetailAuth(Map<String, RequestBody> params, boolean isAuth) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.groupDetailAuth(params), new ApiCallback<BaseModel<GroupDetailEntity>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // Transport failures show a toast only when a message exists, and the view is not
                // notified. This toast uses com.tordevia.utils.ToastUtils, not the utilcode one
                // used elsewhere.
                if (!TextUtils.isEmpty(msg)) {
                    com.tordevia.utils.ToastUtils.showString(msg, true);
                }
            }

            @Override
            public void onSuccess(BaseModel<GroupDetailEntity> result) {
                // Accepts either status 1 or code 0, like getGroupDetail.
                if (result.getStatus() == 1 || result.getCode() == 0) {
                    // The first argument is always true. The second is the auth state the view
                    // should show: the requested isAuth on success.
                    if (mvpView != null) mvpView.authGroupResult(true, isAuth);
                    com.tordevia.utils.ToastUtils.showString("操作成功", true);
                } else {
                    // On rejection the view gets the opposite of the request. For example, asking
                    // with isAuth true and being refused sends false, and then the server message
                    // is toasted.
                    if (mvpView != null) mvpView.authGroupResult(true, !isAuth);
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void imEvaluation(ChatCommentEvent event, Map<String, RequestBody> params) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.imEvaluation(params), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                mvpView.onIMEvaluationFailure(new BaseModel<>(status, msg));
            }

            @Override
            public void onSuccess(BaseModel<Object> result) {
                // Success is judged by code 1, not status. The failure path still forwards
                // getStatus().
                if (result.getCode() == 1) {
                    // The original event is passed back so the view knows which comment the result
                    // belongs to.
                    mvpView.onImEvaluationSuccess(event, result);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void noRedDemand(Map<String, RequestBody> params) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.noRedDemand(params), new ApiCallback<BaseModel<Integer>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // An empty message is replaced by a fixed network-error prompt before it reaches
                // the view.
                mvpView.showFailToast(TextUtils.isEmpty(msg) ? "请求异常，请稍后重试！" : msg);
            }

            @Override
            public void onSuccess(BaseModel<Integer> result) {
                // Success needs status 1 and a non-null count. Any other result sends the fixed
                // error text, not the server message.
                if (result.getStatus() == 1 && result.getData() != null) {
                    mvpView.onUnReadDemand(result.getData());
                } else {
                    onFailure(result.getStatus(), "请求异常，请稍后重试！");
                }
            }
        });
    }

    @Override
    public void noRedServiceWorkOrder(Map<String, RequestBody> params) {
        resetAppStores(IMAppClient.getRetrofit());
        // Failures use onNoRedWorkOrderFailure, the same view callback as noRedWorkOrder, so the
        // view cannot tell the two requests' failures apart.
        addSubscription(appStores.noRedServiceWorkOrder(params), new ApiCallback<BaseModel<ServiceUnreadNumEntity>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                mvpView.onNoRedWorkOrderFailure(new BaseModel<>(status, msg));
            }

            @Override
            public void onSuccess(BaseModel<ServiceUnreadNumEntity> result) {
                if (result != null && result.getStatus() == 1) {
                    // Status 1 with null data calls neither the success nor the failure callback.
                    if (result.getData() != null) {
                        mvpView.onNoRedServiceWorkOrderSuccess(result.getData());
                    }
                } else {
                    // Rejections always report status -1. A null response sends a fixed
                    // network-error text in place of the server message.
                    onFailure(-1, String.valueOf(result != null ? result.getMsg() : "网络异常"));
                }
            }
        });
    }

    @Override
    public void noRedWorkOrder(Map<String, RequestBody> params) {
        // Uses FwcrmAppClient, and judges success by code 1, not status.
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.noRedWorkOrder(params), new ApiCallback<BaseModel<Integer>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                mvpView.onNoRedWorkOrderFailure(new BaseModel(status, msg));
            }

            @Override
            public void onSuccess(BaseModel<Integer> result) {
                if (result != null && result.getCode() == 1) {
                    if (result.getData() != null) {
                        // The whole BaseModel is passed on, not just the integer data. A code 1
                        // response with null data is silently dropped.
                        mvpView.onNoRedWorkOrderSuccess(result);
                    }
                } else {
                    onFailure(-1, String.valueOf(result != null ? result.getMsg() : "网络异常"));
                }
            }
        });
    }

    @Override
    public void onCaseAgree(String groupId) {
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
        // The request carries the group ID and the current user's ID. A missing login sends an
        // empty user ID.
        Map<String, RequestBody> params = HttpUtils.buildGroupUserParts(groupId, authInfo != null ? authInfo.getId() : "");
        resetAppStores(CaseSourceClient.getRetrofit());
        addSubscription(appStores.onAgreeCase(params), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // An empty failure message is replaced by a fixed text before being shown.
                mvpView.showToast(TextUtils.isEmpty(msg) ? "暂无律师报价" : msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                // Success is code 1. The view's onCaseAgree gets no payload.
                if (result != null && result.getCode() == 1) {
                    mvpView.onCaseAgree();
                } else {
                    onFailure(result.getCode(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void onCaseGroupDetail(String groupId) {
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
        resetAppStores(CaseSourceClient.getRetrofit());
        // Built with the same group and user parts as onCaseAgree, but after the client reset.
        // Only the reset has to come before the appStores call.
        Map<String, RequestBody> params = HttpUtils.buildGroupUserParts(groupId, authInfo != null ? authInfo.getId() : "");
        addSubscription(appStores.onCaseGroupDetail(params), new ApiCallback<BaseModel<CaseGroupDetailBean>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // hide runs on failure, though this method never calls showLoading itself.
                mvpView.hide();
                mvpView.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<CaseGroupDetailBean> result) {
                if (result != null && result.getCode() == 1) {
                    // Success is code 1, while rejections forward getStatus(). The data is passed
                    // on even if it is null.
                    mvpView.onCaseGroupDetail(result.getData());
                } else if (result != null) {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                } else {
                    onFailure(0, "请求异常，请稍后重试！");
                }
            }
        });
    }

    @Override
    public void onThinkCase(int position, MessageInfo data, String identity) {
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
        mvpView.showLoading();
        resetAppStores(CaseSourceClient.getRetrofit());
        // The group ID is read from the message's underlying TIM message, so data must wrap a
        // group message.
        Map<String, RequestBody> params = HttpUtils.buildGroupUserParts(data.getTimMessage().getGroupID(), authInfo != null ? authInfo.getId() : "");
        addSubscription(appStores.onThinkCase(params), new ApiCallback<BaseModel>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                mvpView.hide();
                mvpView.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel result) {
                if (result != null && result.getCode() == 1) {
                    // Returns position and data unchanged with true, so the view can update the
                    // item it tapped.
                    mvpView.onThinkCase(position, data, true);
                } else if (result != null) {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                } else {
                    onFailure(0, "请求异常，请稍后重试！");
                }
            }
        });
    }

    @Override
    public void statisOrder(String startTime, String endTime) {
        resetAppStores(DingClient.getRetrofit());
        // The start and end times are passed as given, with no checks here.
        addSubscription(appStores.statisOrder(startTime, endTime), new ApiCallback<BaseModel<BasePage<DingSingleServiceEntity>>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "请重试" : msg);
            }

            @Override
            public void onSuccess(BaseModel<BasePage<DingSingleServiceEntity>> result) {
                // Null data fails even when status is 1. Only the page's total reaches the view.
                if (result.getData() != null) {
                    if (result.getStatus() == 1) {
                        mvpView.onStatisOrderSuc(result.getData().getTotal());
                    } else {
                        onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                    }
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void urgentOrder(Map<String, RequestBody> params) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.urgentOrder(params), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                // Loading is hidden on every failure, including rejections sent here from
                // onSuccess.
                mvpView.hide();
                mvpView.onUrgentOrderFailure(new BaseModel<>(status, msg));
            }

            @Override
            public void onSuccess(BaseModel<Object> result) {
                if (result != null && result.getStatus() == 1) {
                    // Loading is hidden before the view gets the full BaseModel, so its success
                    // handler starts with loading already dismissed.
                    mvpView.hide();
                    mvpView.onUrgentOrderSuccess(result);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }

    @Override
    public void urgentWxOrder(Map<String, RequestBody> params) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.urgentWxOrder(params), new ApiCallback<BaseModel<WxBuy>>(mvpView) {
            @Override
            public void onFailure(int status, String msg) {
                mvpView.hide();
                mvpView.onUrgentWxOrderFailure(new BaseModel<>(status, msg));
            }

            @Override
            public void onSuccess(BaseModel<WxBuy> result) {
                // Same flow as urgentOrder, but against the urgentWxOrder endpoint with a WxBuy
                // payload.
                if (result != null && result.getStatus() == 1) {
                    mvpView.hide();
                    mvpView.onUrgentWxOrderSuccess(result);
                } else {
                    onFailure(result.getStatus(), String.valueOf(result.getMsg()));
                }
            }
        });
    }
}
