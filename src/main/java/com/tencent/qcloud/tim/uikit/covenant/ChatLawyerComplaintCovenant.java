/*
 * Declares the contracts for a complaint about a lawyer, sent as a multipart POST to the chat
 * evaluation path, with the BaseModel<Object> reply handed to the view; MvpView here has no
 * failure callback.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ChatLawyerComplaintCovenant {
    public interface Presenter {
        public void imComplaint(Map<String, RequestBody> params);
    }

    public interface MvpView extends BaseView {
        public void onImComplaintSuccess(BaseModel<Object> model);
    }

    public interface MvpStores {
        //添加投訴
        @Multipart
        @POST("/im/im/evaluation")
        Call<BaseModel<Object>> imEvaluation(@PartMap Map<String, RequestBody> params);
    }
}
