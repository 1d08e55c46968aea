/*
 * Declares the contract behind a web page screen. It creates orders, plain or with WxBuy data,
 * searches friends by multipart parameters, and loads a letter's detail by id and app id.
 * letterDownSuc reports a downloaded file path with its MD5. Views get paired success and failure
 * callbacks for orders and for search.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.entity.LetterEntity;
import com.tordevia.imcommon.entity.UserSearchFriendEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface WebCovenant {
    interface MvpView extends BaseView {
        void onCreateOrderSuccess(BaseModel<Object> baseModel);
        void onCreateOrderFailure(BaseModel<Object> baseModel);
        void onSearchFriendSuccess(BaseModel<List<UserSearchFriendEntity>> baseModel, List<UserSearchFriendEntity> result);
        void onSearchFriendFailure(BaseModel<Object> baseModel);
        void setLetterDetail(LetterEntity letterEntity,int flag);
        void letterDownSuc(String path,String md5);
        void onCreateWxOrderSuccess(BaseModel<WxBuy> objectBaseModel);

        void onCreateWxOrderFailure(BaseModel<Object> baseModel);
    }

    interface Presenter {
        void createOrder(Map<String, RequestBody> params);
        void searchFriend(Map<String, RequestBody> params);
        void getMyLetterDetail(String id,String appId,int state);

        void createWxOrder(Map<String, RequestBody> params);

        void uploadFile(String parentPath, String str);
    }


    interface MvpStores {
        @Multipart
        @POST("/index.php/open/OpenOrders/PayOrder")
        retrofit2.Call<BaseModel<Object>> createOrder(@PartMap Map<String, RequestBody> params);
        /**
         * Same endpoint as createOrder; only the response data type differs, so use this one when
         * the WxBuy fields are needed.
         */
        @Multipart
        @POST("/index.php/open/OpenOrders/PayOrder")
        retrofit2.Call<BaseModel<WxBuy>> createWxOrder(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/index.php/api/im/phoneUserInfo")
        retrofit2.Call<BaseModel<List<UserSearchFriendEntity>>> searchFriend(@PartMap Map<String, RequestBody> params);

        /**
         * A GET whose id and appid go into the query string. Retrofit leaves out a query parameter
         * whose value is null.
         */
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @GET("/index.php/api/attorney/attorneyDetail")
        retrofit2.Call<BaseModel<LetterEntity>> getMyLetterDetail(@Query("id") String id, @Query("appid") String appid);
    }

}
