/*
 * Contract for a work-order list. It has one JSON-body store call, with success and failure
 * callbacks that carry the whole BaseModel. It also has a status request whose result reaches the
 * view as an int.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.LawWorkOrderListEntity;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LawWorkOrderCovenant {

    interface MvpStores {

        /**
         * This is the same JSON endpoint as in LawWorkOrderListCovenant.
         * LawWorkOrderDetailsCovenant posts the same path as multipart parts instead.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @POST("/api/OrderService/WorkOrder/AppGetOrderListByChat")
        Call<BaseModel<List<LawWorkOrderListEntity>>> getOrderList(
                @Body RequestBody requestBody
        );

    }

    interface MvpView extends BaseView {

        void onGetOrderListSuccess(BaseModel<List<LawWorkOrderListEntity>> baseModel);

        void onGetOrderListFailure(BaseModel<Object> baseModel);

        /**
         * The int comes from the presenter's getStatus, which no store call here backs.
         */
        void setStatus(int status);
    }

    interface Presenter {

        void getOrderList(
                 RequestBody requestBody);

        void getStatus(String serverId);
    }
}
