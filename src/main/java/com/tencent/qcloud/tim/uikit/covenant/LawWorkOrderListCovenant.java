/*
 * Contract for a work-order list that can also open one order. Both store calls send a JSON
 * RequestBody under explicit JSON headers. Results reach the view as the whole BaseModel, and a
 * status value comes back as an int.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.LawWorkOrderListEntity;
import com.tordevia.imcommon.entity.NewLawWorkOrderDetailsEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LawWorkOrderListCovenant {

    interface MvpStores {

        /**
         * This matches LawWorkOrderCovenant.getOrderList exactly. Because the Content-Type is
         * declared as JSON, the body must hold JSON.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/api/OrderService/WorkOrder/AppGetOrderListByChat")
        Call<BaseModel<List<LawWorkOrderListEntity>>> getOrderList(
                @Body RequestBody requestBody
        );

        /**
         * This has the same path and response type as
         * LawWorkOrderDetailsCovenant.getOneWorkOrderById.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/api/OrderService/WorkOrder/AppGetOneOrderDetail")
        Call<BaseModel<NewLawWorkOrderDetailsEntity>> getOneWorkOrderById(
                @Body RequestBody requestBody
        );
    }

    interface MvpView extends BaseView {

        void onGetOrderListSuccess(BaseModel<List<LawWorkOrderListEntity>> baseModel);

        void onGetOrderListFailure(BaseModel<Object> baseModel);
        /**
         * Unlike the list request, this has no failure callback of its own.
         */
        void onGetOneWorkOrderByIdSuccess(BaseModel<NewLawWorkOrderDetailsEntity> baseModel);

        void setStatus(int status);
    }

    interface Presenter {

        void getOrderList( RequestBody requestBody);

        void getOneWorkOrderById(RequestBody requestBody);

        /**
         * No store call here matches getStatus. Its result reaches the view through setStatus.
         */
        void getStatus(String serverId);
    }
}
