/*
 * Declares a three-part contract: MvpStores holds Retrofit HTTP calls, MvpView holds callbacks a
 * screen implements on top of BaseView, and Presenter holds the requests a screen can make. Where
 * the store and view sides share a payload, the types match. For example, getSingleServiceList
 * returns BaseModel<BasePage<SingleServiceListEntity>>, and onGetSingleServiceListSuccess takes
 * that same type.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.DingSingleServiceEntity;
import com.tordevia.imcommon.entity.SingleServiceEntity;
import com.tordevia.imcommon.entity.SingleServiceListEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface CommonOrderCovenant {

    interface MvpStores {
        /**
         * The path starts with a slash, so Retrofit resolves it against the host of the base URL
         * and drops any path the base URL has. All four arguments go into the query string.
         * Retrofit leaves out a query parameter whose value is null, so a null userid or phone is
         * simply not sent. The int page and page_size are always sent.
         */
        @GET("/DingPayOrder/GetOrderList")
        Call<BaseModel<BasePage<DingSingleServiceEntity>>> getDingOrder(
                @Query("page") int page,
                @Query("page_size") int size,
                @Query("userid") String userid,
                @Query("phone") String phone
        );

        /**
         * This call is typed with the same paged wrapper as getDingOrder. The view side, however,
         * only receives an int through onStatisOrderSuc.
         */
        @GET("/DingPayOrder/StatisOrder")
        Call<BaseModel<BasePage<DingSingleServiceEntity>>> statisOrder(
                @Query("userid") String userid,
                @Query("phone") String phone
        );

        /**
         * In a multipart POST, each map entry becomes one part named by its key. Retrofit does not
         * allow a null map, a null key or a null value here.
         */
        @Multipart
        @POST("/index.php/api/im/singleServiceUrl")
        Call<BaseModel<SingleServiceEntity>> getSingleService(
                @PartMap Map<String, RequestBody> params
        );

        @Multipart
        @POST("/index.php/api/im/singleServiceList")
        Call<BaseModel<BasePage<SingleServiceListEntity>>> getSingleServiceList(
                @PartMap Map<String, RequestBody> params
        );
    }

    interface MvpView extends BaseView {
        void onGetSingleServiceUrlSuc(String url);

        void onCreateQRCodeSuc(String url);

        void onStatisOrderSuc(int count);
        void onGetDingListSuccess(BasePage<DingSingleServiceEntity> list);

        void onGetSingleServiceListSuccess(
                BaseModel<BasePage<SingleServiceListEntity>> baseModel
        );

        /**
         * The failure callback takes BaseModel<Object>, not the typed success model, so no typed
         * page reaches it.
         */
        void onGetSingleServiceListFailure(BaseModel<Object> baseModel);
    }

    interface Presenter {
        void getSingleService();

        void createQRCode(String url);

        void statisOrder(String userid,String phone);
        /**
         * There is no page-size argument here, while the store's getDingOrder requires one.
         */
        void getDingOrder(int page,String userid,String phone);

        /**
         * The map is the same type the store's getSingleServiceList takes as its part map.
         */
        void getSingleServiceList(Map<String, RequestBody> params);
    }
}
