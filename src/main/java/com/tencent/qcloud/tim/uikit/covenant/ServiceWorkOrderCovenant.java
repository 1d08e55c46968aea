/*
 * Declares the contract for loading a chat group's service work orders. The view receives a
 * success model holding a list of entries, a failure model, or a status value, while the store
 * posts a JSON body.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.ServiceWorkerListEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceWorkOrderCovenant {
    interface MvpView extends BaseView {
        void onGetOrderListSuccess(BaseModel<List<ServiceWorkerListEntity>> baseModel);
        void onGetOrderListFailure(BaseModel<Object> baseModel);
        void setStatus(int status);
    }

    interface Presenter {
        void getOrderList(RequestBody requestBody);
        void getStatus(String status);
    }


    interface MvpStores {
        /**
         * The JSON headers go with a raw RequestBody that Retrofit sends unchanged as the POST
         * body, so the caller must build that JSON itself.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/im/user_demand.UserDemand/getChatGroupServerWorkOrderList")
        retrofit2.Call<BaseModel<List<ServiceWorkerListEntity>>> getOrderList(@Body RequestBody requestBody);
    }

}
