/*
 * Declares the contract for paging the message history of a one-to-one chat or a group. Each
 * history request takes an isRefresh flag, and each success callback has one too. The store posts
 * multipart maps to separate friend and group endpoints.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.MessageHistoryBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface VideoImgHistoryCovenant {
    interface MvpView extends BaseView {
        void onGetC2CHistoryMsgSuccess(BaseModel<MessageHistoryBean> baseModel, boolean isRefresh);
        void onGetGroupHistoryMsgSuccess(BaseModel<MessageHistoryBean> baseModel, boolean isRefresh);
        void onGetGroupHistoryMsgFailure(BaseModel<Object> baseModel);
    }

    interface Presenter {
        void getC2CHistoryMsg(Map<String, RequestBody> params, boolean isRefresh);
        void getGroupHistoryMsg(Map<String, RequestBody> params, boolean isRefresh);

        /**
         * Unlike the other two requests, this takes a group id and a list of integers rather than
         * a prepared part map, and the store has no endpoint of its own for it.
         */
        void getLawGroupHistoryMsg(String groupId, boolean isRefresh, List<Integer> data);
    }


    interface MvpStores {
        @Multipart
        @POST("/im/service_friends/get_friend_history_msg")
        retrofit2.Call<BaseModel<MessageHistoryBean>> getC2CHistoryMsg(@PartMap Map<String, RequestBody> map);

        @Multipart
        @POST("/im/service_group/get_group_history_msg")
        retrofit2.Call<BaseModel<MessageHistoryBean>> getGroupHistoryMsg(@PartMap Map<String, RequestBody> map);

    }
}
