/*
 * Contract for sending a work order. It fetches user detail info and download URLs, then submits
 * the order. Detail and submission use multipart part maps, while the URL lookup posts one JSON
 * body. The view receives detail and submission results as the whole BaseModel and receives URLs
 * as a plain list.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.OrderUploadUrlsEntity;
import com.tordevia.imcommon.entity.UserMessageEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface SendEmailCovenant {

    interface MvpStores {

        /**
         * This uses the /index.php/api/user path, not the /index.php/api/member/getUserInfo path
         * used elsewhere.
         */
        @Multipart
        @POST("/index.php/api/user/getUserInfo")
        Call<BaseModel<UserMessageEntity>> getDetailInfo(
                @PartMap Map<String, RequestBody> params
        );

        /**
         * This returns a list of OrderUploadUrlsEntity for one request body. The view gets the
         * unwrapped list through onGetUploadUrl.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/api/FilesService/Upload/GetDownFilesUrl")
        Call<BaseModel<List<OrderUploadUrlsEntity>>> getUploadUrl(@Body RequestBody uploadFileBean);

        /**
         * This is a multipart POST whose result is parsed as BaseModel<Object> and passed to
         * onSendWorkOrderSuccess.
         */
        @Multipart
        @POST("/index.php/api/im/SendWorkOrder")
        Call<BaseModel<Object>> sendWorkOrder(
                @PartMap Map<String, RequestBody> params
        );
    }

    interface MvpView extends BaseView {
        void onGetDetailInfoSuccess(BaseModel<UserMessageEntity> baseModel);

        void onSendWorkOrderSuccess(BaseModel<Object> baseModel);

        void onGetUploadUrl(List<OrderUploadUrlsEntity> list);
    }

    interface Presenter {

        void getDetailInfo(Map<String, RequestBody> params);

        /**
         * All file names arrive as one list, while the store's getUploadUrl takes a single JSON
         * RequestBody.
         */
        void getUploadUrl(String server_id,String file_type,String order_num,List<String> file_name);

        void sendWorkOrder(Map<String, RequestBody> params);
    }
}
