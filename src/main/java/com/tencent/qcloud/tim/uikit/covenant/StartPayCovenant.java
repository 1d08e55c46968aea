/*
 * Declares the contract for launching a payment request to another user. The presenter takes the
 * recipient id, a type, a list of content entries and a remark, the store posts them as multipart
 * parts, and the view is told only of success.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.StartPayContentEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface StartPayCovenant {
    interface MvpView extends BaseView {
        void imLaunchPaymentSuc();
    }

    interface Presenter {
        void imLaunchPayment(String to_id,String type, List<StartPayContentEntity> contentEntities,String remark);
    }


    interface MvpStores {
        @Multipart
        @POST("/api/im/launchPayment")
        retrofit2.Call<BaseModel<Object>> imLaunchPayment(@PartMap Map<String, RequestBody> map);
    }
}
