/*
 * Contract for a work-order detail screen. The store side combines group detail, signature
 * verification, configuration text, order detail, letters awaiting confirmation, file URLs, member
 * info and click recording. Calls are either multipart part maps or JSON bodies under explicit
 * JSON headers, and a path's format is fixed by its declaration. Several presenter methods take
 * plain values, while the matching store calls take a part map or a RequestBody, so the values
 * must be packed before a call. Results reach the view either as the whole BaseModel or as an
 * unwrapped payload, depending on the callback.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.ConfirmHeightBean;
import com.tordevia.imcommon.bean.SignatureVerifyBean;
import com.tordevia.imcommon.bean.SignatureVerifyResult;
import com.tordevia.imcommon.entity.ConfigEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.LawWorkOrderListEntity;
import com.tordevia.imcommon.entity.NewLawWorkOrderDetailsEntity;
import com.tordevia.imcommon.entity.SetMealEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface LawWorkOrderDetailsCovenant {

    interface MvpStores {
        /**
         * This is a multipart POST under the /im prefix. Its payload is delivered through
         * onGetGroupDetailSuccess.
         */
        @Multipart
        @POST("/im/group.group/detail")
        Call<BaseModel<GroupDetailEntity>> getGroupDetail(
                @PartMap Map<String, RequestBody> params
        );

        /**
         * The response type is SignatureVerifyResult, while setSignatureInfo receives
         * SignatureVerifyBean items plus an int.
         */
        @Multipart
        @POST("/AppApi/Version/GetRealList")
        Call<BaseModel<SignatureVerifyResult>> commitVerify(
                @PartMap Map<String, RequestBody> params
        );

        /**
         * This POST has no parameters, so Retrofit sends an empty body.
         */
        @POST("/index.php/api/Configure")
        Call<BaseModel<ConfigEntity>> getTextUsageGuide();

        /**
         * The caller supplies a prebuilt body, which should hold JSON because of the declared
         * headers. FilingProducerCovenant posts the same path as multipart and parses a different
         * entity type.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/api/OrderService/WorkOrder/AppGetOneOrderDetail")
        Call<BaseModel<NewLawWorkOrderDetailsEntity>> getOneWorkOrderById(
                @Body RequestBody requestBody
        );
        /**
         *  需要确认的函件
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/api/FilesService/ReplyLetter/GetOneNeedConfirmFile")
        Call<BaseModel<ConfirmHeightBean>> getOneNeedConfirmfile(
                @Body RequestBody requestBody
        );

        /**
         * Here the order list is sent as multipart parts. LawWorkOrderCovenant and
         * LawWorkOrderListCovenant post the same path as a JSON body.
         */
        @Multipart
        @POST("/api/OrderService/WorkOrder/AppGetOrderListByChat")
        Call<BaseModel<List<LawWorkOrderListEntity>>> getOrderList(
                @PartMap Map<String, RequestBody> params
        );

        //获取具体的文件url地址
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/api/FilesService/Upload/GetOldDownFileUrl")
        Call<BaseModel<String>> getUploadUrl(@Body RequestBody uploadFileBean);
        /**
         * This is a multipart call whose wrapped result the view receives whole through
         * onGetVipInfo.
         */
        @Multipart
        @POST("/index.php/api/member/getUserInfo")
        Call<BaseModel<SetMealEntity>> getVipInfo(
                @PartMap Map<String, RequestBody> params
        );
        /**
         * 记录客服点击事件
         */
        @Multipart
        @POST("/api/im/workOrder/launchRecord")
        Call<BaseModel> upWorkerOpenRecord(
                @PartMap Map<String, RequestBody> params
        );
    }

    interface MvpView extends BaseView {

        void onGetGroupDetailSuccess(boolean b, GroupDetailEntity groupDetailEntity);

        /**
         * The whole BaseModel is passed on, while onGetOneNeedConfirmfile receives only the
         * unwrapped bean.
         */
        void onGetOneWorkOrderByIdSuccess(BaseModel<NewLawWorkOrderDetailsEntity> baseModel);

        void onGetTextUsageGuideSuccess(BaseModel<ConfigEntity> baseModel);

        void setSignatureInfo(List<SignatureVerifyBean> list, int i);

        void onGetOneNeedConfirmfile(ConfirmHeightBean bean);

        /**
         * The view receives the String payload of the store's getUploadUrl, not the BaseModel
         * around it.
         */
        void onGetUploadUrl(String url);
        void onGetVipInfo(BaseModel<SetMealEntity> baseModel);
    }

    interface Presenter {
        void commitVerify(Map<String, RequestBody> params);

        void getGroupDetail(Map<String, RequestBody> params);

        void getOneWorkOrderById(RequestBody requestBody);
        /**
         * This has an int size in addition to the four IDs of FilingProducerCovenant's version.
         * The store's getUploadUrl still takes a single JSON body.
         */
        void getUploadUrl(String aid, String fid, String letterId, String signatureId, int size);
        void getTextUsageGuide();

        /**
         * Only the server ID is given here, while getOneNeedConfirmfile in the store expects a
         * JSON RequestBody.
         */
        void getOneNeedConfirmfile(String serverId);

        /**
         * There are no arguments, while the store's getVipInfo needs a part map.
         */
        void getVipInfo();

        /**
         * The event and order ID are two plain strings, while upWorkerOpenRecord takes a part map.
         */
        void upClickOpenEvent(String event, String orderId);
    }
}
