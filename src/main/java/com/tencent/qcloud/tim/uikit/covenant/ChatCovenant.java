/*
 * Declares the contracts behind the chat screen: case decisions (agree, refuse, think again),
 * group detail and authorization, unread counts for work orders and demands, urgent orders, chat
 * evaluations and user info. The presenter feeds caller-built part maps to the store's multipart
 * POSTs, or plain query strings to its one GET, and answers through MvpView, which receives either
 * an unpacked value or the whole response model, with separate failure callbacks for several
 * requests.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.CaseGroupDetailBean;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.bean.OwnerServer;
import com.tordevia.imcommon.bean.VideoPrePermission;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.entity.DingSingleServiceEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.ServiceUnreadNumEntity;
import com.tordevia.imcommon.entity.SingleServiceListEntity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.dialog.SetMealVideoPopup;
import com.tencent.qcloud.tim.uikit.event.ChatCommentEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ChatCovenant {
    public interface Presenter {
        /**
         * from and messageInfo come back in the view's onThinkCase together with isSuc, so the
         * result can be tied to the message that asked for it.
         */
        public void onThinkCase(int from, MessageInfo messageInfo, String order_id);

        /**
         * The store answers with a BasePage of entries, but onGetSingleServiceListSuccess passes
         * the view only an int count.
         */
        public void getSingleServiceList(Map<String, RequestBody> params);

        public void onCaseAgree(String batchId);

        public void onCaseGroupDetail(String batchId);

        public void getGroupDetail(Map<String, RequestBody> params);

        public void getHistoryMsgFilter(String message_id, String message_imid);

        public void statisOrder(String userId, String phone);

        public void noRedWorkOrder(Map<String, RequestBody> params);

        public void noRedServiceWorkOrder(Map<String, RequestBody> params);

        public void urgentOrder(Map<String, RequestBody> params);

        public void urgentWxOrder(Map<String, RequestBody> params);

        /**
         * The same ChatCommentEvent type is a parameter of onImEvaluationSuccess, so the presenter
         * can hand the event back together with the response.
         */
        public void imEvaluation(ChatCommentEvent event, Map<String, RequestBody> params);

        public void getImUserInfo(Map<String, RequestBody> params);

        public void getConsultOwnerServer(String msg);

        /**
         * isDilogDialog pairs with the isDialog flag of authGroupResult, which also reports
         * isAuth.
         */
        public void groupDetailAuth(Map<String, RequestBody> params, boolean isDilogDialog);

        public void noRedDemand(Map<String, RequestBody> params);

        /**
         * Takes the popup itself, and no MvpView callback carries a VideoPrePermission, so this
         * result is not reported through the view interface.
         */
        public void getVideoPrePermission(SetMealVideoPopup setMealVideoPopup);

        /**
         * Takes no arguments although the store method needs a part map, so the presenter builds
         * the parts itself.
         */
        public void changeVerification();
    }

    public interface MvpView extends BaseView {
        void onThinkCase(int from, MessageInfo messageInfo, boolean isSuc);

        void onCaseGroupDetail(CaseGroupDetailBean bean);

        void onCaseAgree();

        void authGroupResult(boolean isAuth, boolean isDialog);

        void onGetVipInfoFailure(BaseModel<Object> model);

        void onUrgentWxOrderSuccess(BaseModel<WxBuy> model);

        void onUrgentOrderSuccess(BaseModel<Object> model);

        void onUrgentOrderFailure(BaseModel<Object> model);

        void onImEvaluationSuccess(ChatCommentEvent event, BaseModel<Object> model);

        void onIMEvaluationFailure(BaseModel<Object> model);

        void onUrgentWxOrderFailure(BaseModel<Object> model);

        void onNoRedWorkOrderFailure(BaseModel<Object> model);

        void onStatisOrderSuc(int total);

        void onGetGroupDetailSuccess(BaseModel<GroupDetailEntity> model);

        void onGetGroupDetailFailure(BaseModel<Object> model);

        void onGetSingleServiceListSuccess(int count);

        void onNoRedWorkOrderSuccess(BaseModel<Integer> model);

        void onNoRedServiceWorkOrderSuccess(ServiceUnreadNumEntity entity);

        void onHistoryMsgFilter(List<V2TIMMessage> mDatas, int total);

        void onGetImUserInfoSuccess(BaseModel<ImUserInfo> model);

        void onUnReadDemand(int dataByKey);


        void onGetImUserInfoFailure(BaseModel<Object> model);

        void onChangeVerificationSuc(BaseModel<Object> result);

        void setOwnerServiceData(OwnerServer data, boolean isCanChat);
    }

    /**
     * Paths starting with a slash resolve against the host of the Retrofit base URL and drop its
     * path; changeVerification's path has no leading slash, so Retrofit resolves it relative to
     * the base URL instead.
     */
    public interface MvpStores {

        /**
         * 抢单 接单
         */
        @Multipart
        @POST("/api/caseSource/appUserAgreeAffirmEntrust")
        Call<BaseModel> onAgreeCase(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/api/caseSource/appUserGroupDetail")
        Call<BaseModel<CaseGroupDetailBean>> onCaseGroupDetail(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/api/caseSource/appUserRefuseAffirmEntrust")
        Call<BaseModel> onRefuseCase(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/api/caseSource/appUserThinkAgainAffirmEntrust")
        Call<BaseModel> onThinkCase(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/group.Group/authorization")
        Call<BaseModel<GroupDetailEntity>> groupDetailAuth(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/index.php/api/im/singleServiceList")
        Call<BaseModel<BasePage<SingleServiceListEntity>>> getSingleServiceList(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/index.php/api/index/Authority")
        Call<BaseModel<VideoPrePermission>> getVideoPrePermission(@PartMap Map<String, RequestBody> params);

        /**
         * urgentOrder and urgentWxOrder post to the same path and differ only in how the reply is
         * parsed, Object here and WxBuy in the next method, each with its own success and failure
         * callbacks in MvpView.
         */
        @Multipart
        @POST("/index.php/api/im/urgent")
        Call<BaseModel<Object>> urgentOrder(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/index.php/api/im/urgent")
        Call<BaseModel<WxBuy>> urgentWxOrder(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/im/evaluation")
        Call<BaseModel<Object>> imEvaluation(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/index.php/api/im/imGetUserinfo")
        Call<BaseModel<ImUserInfo>> getImUserInfo(@PartMap Map<String, RequestBody> params);

        /**
         * Returns the same GroupDetailEntity type as groupDetailAuth, but from a different path.
         */
        @Multipart
        @POST("/im/group.group/detail")
        Call<BaseModel<GroupDetailEntity>> getGroupDetail(@PartMap Map<String, RequestBody> params);

        /**
         * This and noRedDemand return a bare Integer, whereas noRedServiceWorkOrder returns a
         * ServiceUnreadNumEntity that onNoRedServiceWorkOrderSuccess receives without its
         * BaseModel wrapper.
         */
        @Multipart
        @POST("/api/OrderService/WorkOrder/GetWorkOrderNoReadCountByCustomer")
        Call<BaseModel<Integer>> noRedWorkOrder(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/user_demand.UserDemand/getServerOrderUnreadCount")
        Call<BaseModel<ServiceUnreadNumEntity>> noRedServiceWorkOrder(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/api/group.Group/getFromOwnerServer")
        Call<BaseModel<OwnerServer>> getConsultOwnerServer(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/api/im/getDemandUnReadCount")
        Call<BaseModel<Integer>> noRedDemand(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("index.php/api/change/ChangeVerification")
        Call<BaseModel<Object>> changeVerification(@PartMap Map<String, RequestBody> params);

        /**
         * Query keys, not Java parameter names, decide the URL, so the second argument is sent as
         * phone; the page of DingSingleServiceEntity that comes back is matched by
         * onStatisOrderSuc, which gives the view only an int total.
         */
        @GET("/DingPayOrder/StatisOrder")
        Call<BaseModel<BasePage<DingSingleServiceEntity>>> statisOrder(@Query("userid") String userId, @Query("phone") String consultId);
    }
}
