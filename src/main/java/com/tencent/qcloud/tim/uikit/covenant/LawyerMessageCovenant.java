/*
 * Contract for a lawyer profile screen. It fetches an introduction and evaluations by multipart
 * POST and hands each result to the view. Evaluations use the ImBaseModel wrapper instead of
 * BaseModel.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.lawyer.GetEvalutionBean;
import com.tordevia.imcommon.bean.lawyer.ImBaseModel;
import com.tordevia.imcommon.bean.lawyer.LawyerIntroduceBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface LawyerMessageCovenant {

    interface MvpStores {
        /**
         * The response is parsed into ImBaseModel, not BaseModel, so it passes through a different
         * wrapper type than the other calls.
         */
        @Multipart
        @POST("/im/im/getEvaluation")
        Call<ImBaseModel<GetEvalutionBean>> getEvaluation(
                @PartMap Map<String, RequestBody> params
        );

        /**
         * This path has no /index.php prefix.
         */
        @Multipart
        @POST("/api/im/legalAffairsInfo")
        Call<BaseModel<LawyerIntroduceBean>> getLawIntroduce(
                @PartMap Map<String, RequestBody> params
        );
    }

    interface MvpView extends BaseView {
        void onGetLawIntroduceSuccess(BaseModel<LawyerIntroduceBean> baseModel);
        void onGetEvaluationSuccess(ImBaseModel<GetEvalutionBean> baseModel);
        /**
         * The failure callback takes BaseModel<Object>, even though the success path uses
         * ImBaseModel.
         */
        void onGetEvaluationFailure(BaseModel<Object> baseModel);
    }

    interface Presenter {
        void getLawIntroduce(
                Map<String, RequestBody> params
        );
        void getEvaluation(
                Map<String, RequestBody> params
        );
    }
}
