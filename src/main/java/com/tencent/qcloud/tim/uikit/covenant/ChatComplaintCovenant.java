/*
 * Declares the complaint contracts: two multipart POSTs, one to the evaluation path that
 * ChatCovenant and CommentLawyerCovenant also use and one to a separate complaint path.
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

public interface ChatComplaintCovenant {
    public interface Presenter {
        public void addComplaint(Map<String, RequestBody> params);

        public void addComplaintAI(Map<String, RequestBody> params);
    }

    public interface MvpView extends BaseView {
        void onAddComplaintSuccess(BaseModel<Object> model);

        /**
         * Receives the raw BaseModel without a type argument, unlike onAddComplaintSuccess, so the
         * view gets no typed data from it.
         */
        public void addComplaintAI(BaseModel result);
    }

    public interface MvpStores {
        //添加投訴
        @Multipart
        @POST("/im/im/evaluation")
        Call<BaseModel<Object>> addComplaint(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/api/complaint")
        Call<BaseModel<Object>> addComplaintAI(@PartMap Map<String, RequestBody> params);
    }

}
