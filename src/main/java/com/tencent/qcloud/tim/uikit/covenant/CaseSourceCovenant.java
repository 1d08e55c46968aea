/*
 * Declares the contracts for the case-source screens: a paged case list, the lawyer offers on one
 * case, a lawyer's detail, and opening a chat with a lawyer. List data comes through GET calls
 * with query strings, the rest through multipart POSTs; each presenter request has a callback on
 * MvpView, and the two list requests also have a string failure callback.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.CaseLawDetailBean;
import com.tordevia.imcommon.bean.CaseLawOfferResult;
import com.tordevia.imcommon.bean.CaseSourceResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface CaseSourceCovenant {

    public interface Presenter {

        /**
         * page is an int here while the store takes page_no as a String, so the presenter converts
         * it; the user id and page size the store also needs are not parameters of this method.
         */
        public void getCaseSourceData(int page);

        public void getCaseLawyerDetail(String user_id, String caseId);

        public void onToLawIm(String lawId);

        /**
         * The store's main_id query is a String, so the int mainUserId has to be converted before
         * it can be passed.
         */
        public void getCaseLawListData(int mainUserId, String user_id);
    }

    public interface MvpView extends BaseView {

        public void onSetCaseSourceData(CaseSourceResult model);

        public void onSetCaseSourceDataFail(String msg);

        public void onSetCaseLawyerDetail(CaseLawDetailBean info);

        public void onLawToIm(boolean isSuc);

        void onSetCaseLawListData(CaseLawOfferResult data);

        void onSetCaseLawListDataFail(String msg);
    }

    public interface MvpStores {

        //案源数据
        @GET("/api/caseSource/appUserCaseSourceList")
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        Call<BaseModel<CaseSourceResult>> getCaseSourceData(@Query("user_id") String userId, @Query("page_no") String pageNo, @Query("page_size") String pageSize);

        @GET("/api/caseSource/appUserOffersList")
        @Headers({"Content-Type: application/json", "Accept: application/json"})
        Call<BaseModel<CaseLawOfferResult>> getCaseLawListData(@Query("user_id") String userId, @Query("page_no") String pageNo, @Query("page_size") String pageSize, @Query("main_id") String mainId);

        //查看律师详情
        @Multipart
        @POST("/api/caseSource/appUserLawyerDetail")
        Call<BaseModel<CaseLawDetailBean>> getCaseLawyerDetail(@PartMap Map<String, RequestBody> params);

        //接案
        @Multipart
        @POST("/api/caseSource/appUserAgreeAffirmEntrust")
        Call<BaseModel> onAgreeCase(@PartMap Map<String, RequestBody> params);

        //不接案
        @Multipart
        @POST("/api/caseSource/appUserRefuseAffirmEntrust")
        Call<BaseModel> onRefuseCase(@PartMap Map<String, RequestBody> params);

        //聊天
        @Multipart
        @POST("/api/caseSource/appUserLawyerCommunicate")
        Call<BaseModel> onToLawIm(@PartMap Map<String, RequestBody> params);

    }
}
