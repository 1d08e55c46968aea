/*
 * Declares Retrofit endpoints that return RxJava Flowables, each wrapping the server reply in
 * ResponseData: one fetches a filtered, paged contract list and one creates an AI conversation
 * group. The request is sent when a caller subscribes to the returned Flowable.
 */
package com.tordevia.bellavex.api;

import com.base.library.http.model.ResponseData;
import com.tordevia.common.bean.BaseListBean;
import com.tordevia.goods.invoice.bean.ContractBean;
import com.tordevia.main.bean.ConversationCreateBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApi {

    /**
     * Filters and paging are all sent as strings in the query; Retrofit leaves out any query
     * parameter whose value is null.
     */
    @GET("/api/contract/contractList")
    Flowable<ResponseData<BaseListBean<ContractBean>>> getContractList(@Query("keywords") String keywords,
                                                                       @Query("type_id") String typeId,
                                                                       @Query("industry_id") String industryId,
                                                                       @Query("page_no") String pageNum,
                                                                       @Query("page_size") String pageSize);

    /**
     * Sends no parameters or body; the created group comes back as a ConversationCreateBean.
     */
    @POST("/api/ai/generateAiGroup")
    Flowable<ResponseData<ConversationCreateBean>> createAiGroup();

}
