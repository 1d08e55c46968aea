/*
 * Contract for loading a demand list: the presenter takes multipart parameters, the store posts
 * them to one endpoint, and the view receives the list of CustomerDemand.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.CustomerDemand;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface CustomerDemandCovenant {

    interface MvpStores {
        /**
         * This path has no /index.php prefix, unlike several other endpoints. The response is a
         * BasePage, but setCustomerDemandList takes a bare List.
         */
        @Multipart
        @POST("/api/im/getDemandList")
        Call<BaseModel<BasePage<CustomerDemand>>> getCustomerDemand(
                @PartMap Map<String, RequestBody> params
        );
    }

    interface MvpView extends BaseView {
        void setCustomerDemandList(List<CustomerDemand> demandList);
    }

    interface Presenter {
        void getCustomerDemand(Map<String, RequestBody> params);
    }
}
