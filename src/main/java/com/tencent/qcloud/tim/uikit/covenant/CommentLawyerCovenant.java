/*
 * Declares the contracts for rating a lawyer and reading back the stored rating: both are
 * multipart POSTs, the rating going to the evaluation path that other chat contracts share.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.lawyer.GetEvalutionBean;
import com.tordevia.imcommon.bean.lawyer.ImBaseModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CommentLawyerCovenant {
    public interface Presenter {
        public void commentLawyer(Map<String, RequestBody> params);

        void getEvaluation(Map<String, RequestBody> conv_block);
    }

    public interface MvpView extends BaseView {
        public void onCommentLawyerSuccess(BaseModel<Object> model);

        public void onGetEvaluationSuccess(ImBaseModel<GetEvalutionBean> model);

        public void onGetEvaluationFailure(BaseModel<Object> model);
    }

    public interface MvpStores {
        @Multipart
        @POST("/im/im/evaluation")
        Call<BaseModel<Object>> imEvaluation(@PartMap Map<String, RequestBody> params);

        /**
         * Replies in ImBaseModel rather than BaseModel, so onGetEvaluationSuccess takes that
         * wrapper while onGetEvaluationFailure is typed for BaseModel<Object>.
         */
        @Multipart
        @POST("/im/im/getEvaluation")
        Call<ImBaseModel<GetEvalutionBean>> getEvaluation(@PartMap Map<String, RequestBody> params);
    }
}
