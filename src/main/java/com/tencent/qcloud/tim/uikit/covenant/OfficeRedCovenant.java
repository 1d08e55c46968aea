/*
 * Contract for a document confirmation screen. The store fetches configuration text and posts a
 * JSON confirmation. File upload appears only on the presenter and view sides, where the view
 * receives a BaseModel of Uri together with the path and name.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import android.net.Uri;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.ConfigEntity;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OfficeRedCovenant {

    interface MvpStores {
        /**
         * This POST has no parameters, so Retrofit sends an empty body. The view receives the
         * unwrapped ConfigEntity.
         */
        @POST("/index.php/api/Configure")
        Call<BaseModel<ConfigEntity>> getTextUsageGuide();

        /**
         * The body is sent under JSON headers, and the result is parsed as BaseModel<Object>.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/api/FilesService/ReplyLetter/RunConfirmFile")
        Call<BaseModel<Object>> runConfirmfile(@Body RequestBody body);
    }

    interface MvpView extends BaseView {
        /**
         * No store call here returns a Uri, so this result does not come from the declared HTTP
         * calls.
         */
        void onUploadFileSuccess(BaseModel<Uri> baseModel, String filePath, String fileName);

        void onGetTextUsageGuideSuccess(ConfigEntity configEntity);

        void onRunConfirmfileSuc(String status,String aId);
    }

    interface Presenter {
        void uploadFile(String path, String mediaType, String fileName);

        void getTextUsageGuide();

        /**
         * These five strings correspond to the single JSON body that runConfirmfile in the store
         * expects. The view later gets status and aId back through onRunConfirmfileSuc.
         */
        void runConfirmfile(String LetterId, String aid, String fid, String code,String status);
    }
}
