/*
 * Declares the contract for a payment's detail and pay screen. Details are fetched by pay serial,
 * and paying sends a channel and a type. The view gets the details model, or a success call
 * carrying the channel, the type and WxBuy data.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.entity.StartPayDetailsModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface StartPayDetailsCovenant {
    interface MvpView extends BaseView {
        void onGetPaymentDetailsSuc(StartPayDetailsModel detailsModel);
        void onPaySuc(String pay_channel, String pay_type, WxBuy wxBuy);
    }

    interface Presenter {
        void getPaymentDetails(String pay_sn);
        void startPay(String pay_channel, String pay_type);
    }


    interface MvpStores {
        @Multipart
        @POST("/api/im/PaymentDetails")
        retrofit2.Call<BaseModel<StartPayDetailsModel>> getPaymentDetails(@PartMap Map<String, RequestBody> params);
        @Multipart
        @POST("/api/im/pay")
        retrofit2.Call<BaseModel<Object>> startPay(@PartMap Map<String, RequestBody> params);
        /**
         * Posts to the same endpoint as startPay and differs only in how the response data is
         * read, as WxBuy rather than a bare Object. A caller that needs the WxBuy fields must use
         * this one.
         */
        @Multipart
        @POST("/api/im/pay")
        retrofit2.Call<BaseModel<WxBuy>> startPayWx(@PartMap Map<String, RequestBody> params);
    }
}
