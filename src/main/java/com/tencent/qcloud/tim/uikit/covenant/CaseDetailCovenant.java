/*
 * Declares the contracts for loading one case's detail: the presenter turns a case id into a
 * multipart request and the view gets either the CaseDetailBean or a failure message.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.CaseDetailBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CaseDetailCovenant {
    /**
     * Members of an interface are implicitly public, so these nested interfaces are as visible as
     * the ones marked public in sibling files.
     */
    interface Presenter {
        void getCaseDetailData(String case_id);
    }

    interface MvpView extends BaseView {
        void onSetCaseDetailData(CaseDetailBean info);

        void onSetCaseDetailDataFail(String msg);
    }

    interface MvpStores {

        @Multipart
        @POST("/api/caseSource/appUserCaseDetail")
        Call<BaseModel<CaseDetailBean>> getCaseDetailData(@PartMap Map<String, RequestBody> params);

    }
}
