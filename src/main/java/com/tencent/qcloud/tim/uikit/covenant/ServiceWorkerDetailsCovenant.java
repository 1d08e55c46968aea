/*
 * Declares the contract for a service work order's detail screen. Three presenter requests each
 * carry a ready JSON body. The view gets the main details, the child details, the follow-up record
 * list, or a toast text on failure, and the store lists one POST endpoint per request.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.ServiceWorkChildDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkFlowEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceWorkerDetailsCovenant {
    interface MvpView extends BaseView {

        void onWorkerDetailResult(ServiceWorkDetailsEntity workDetailsEntity);
        void onSetCaseDetailDataFail(String toastStr);

        void onWorkerDetailResultChild(ServiceWorkChildDetailsEntity workChildDetailsEntity);

        /**
         * Takes a plain List, while the follow-up record endpoint answers with a BasePage wrapper,
         * so the list has to be taken out of the page before this call.
         */
        void setWorkFlowData(List<ServiceWorkFlowEntity> recordEntities);
    }

    interface Presenter {
        void getOneWorkOrderById(RequestBody requestBody);
        void getOneWorkOrderChildById(RequestBody requestBody);
        void getSpecialWorkOrderFollowRecord(RequestBody requestBody);
    }


    interface MvpStores {
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/im/user_demand.UserDemand/serverOrderInfo")
        retrofit2.Call<BaseModel<ServiceWorkDetailsEntity>> getOneWorkOrderById(@Body RequestBody requestBody);

        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/im/user_demand.UserDemand/getInfo")
        retrofit2.Call<BaseModel<ServiceWorkChildDetailsEntity>> getOneWorkOrderByIdChild(@Body RequestBody requestBody);

        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/im/user_demand.UserDemand/getSpecialWorkOrderFollowRecord")
        retrofit2.Call<BaseModel<BasePage<ServiceWorkFlowEntity>>> getSpecialWorkOrderFollowRecord(@Body RequestBody requestBody);
    }

}
