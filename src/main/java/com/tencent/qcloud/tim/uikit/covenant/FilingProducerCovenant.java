/*
 * Groups the HTTP calls and callbacks for filing files. The store side mixes multipart calls with
 * JSON-body calls, and the JSON calls declare their JSON headers explicitly. The view side reports
 * the filing list with a success flag and reports a single resolved URL. The presenter exposes
 * only the filing-list and URL requests, even though the store declares more calls.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.SignatureVerifyResult;
import com.tordevia.imcommon.bean.WorkOrderFilesBean;
import com.tordevia.imcommon.entity.ConfigEntity;
import com.tordevia.imcommon.entity.LawWorkOrderDetailsEntity;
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

public interface FilingProducerCovenant {

    interface MvpStores {
        /**
         * LawWorkOrderDetailsCovenant declares the same path and response type.
         */
        @Multipart
        @POST("/AppApi/Version/GetRealList")
        Call<BaseModel<SignatureVerifyResult>> commitVerify(
                @PartMap Map<String, RequestBody> params
        );

        /**
         * This POST has no parameters, so Retrofit sends it with an empty body.
         */
        @POST("/index.php/api/Configure")
        Call<BaseModel<ConfigEntity>> getTextUsageGuide();

        /**
         * This is the same path as LawWorkOrderDetailsCovenant.getOneWorkOrderById. That one sends
         * a JSON body and parses NewLawWorkOrderDetailsEntity; this one sends multipart parts and
         * parses LawWorkOrderDetailsEntity.
         */
        @Multipart
        @POST("/api/OrderService/WorkOrder/AppGetOneOrderDetail")
        Call<BaseModel<LawWorkOrderDetailsEntity>> getOneWorkOrderById(
                @PartMap Map<String, RequestBody> params
        );

        //获取归档文件列表
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/api/FilesService/TemplateCreateFilingFiles/AppGetFilingFilesList")
        Call<BaseModel<List<WorkOrderFilesBean>>> getOrderFilingList(@Body RequestBody requestBody);
        //获取具体的文件url地址
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        @POST("/api/FilesService/Upload/GetOldDownFileUrl")
        Call<BaseModel<String>> getUploadUrl(@Body RequestBody uploadFileBean);
        /**
         * This path matches getVipInfo in LawWorkOrderDetailsCovenant.
         */
        @Multipart
        @POST("/index.php/api/member/getUserInfo")
        Call<BaseModel<SetMealEntity>> getVipInfo(
                @PartMap Map<String, RequestBody> params
        );
    }

    interface MvpView extends BaseView {
        /**
         * The flag is separate from the data, so a successful call with an empty list can be told
         * apart from a failed call.
         */
        void setWorkFilingFile(boolean success, List<WorkOrderFilesBean> orderFilingFileList);
        void onGetUploadUrl(String url);
    }

    interface Presenter {
        /**
         * There are four separate IDs here, while the store's getUploadUrl takes a single JSON
         * RequestBody.
         */
        void getUploadUrl(String aid, String fid, String letterId, String signID);
        void getOrderFilingList( RequestBody requestBody);
    }
}
