/*
 * Declares the friend-request contracts: the presenter forwards caller-built part maps to three
 * multipart POST endpoints and reports each result through MvpView.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.AddFriendCheckEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ApplyFriendCovenant {

    public interface Presenter {
        public void addFriendPush(Map<String, RequestBody> params);

        /**
         * The store answers with an AddFriendCheckEntity, but canFriendAdd gives the view only a
         * boolean, so the presenter must reduce the entity to yes or no.
         */
        public void checkFriendAdd(Map<String, RequestBody> params);

        public void friendAdd(Map<String, RequestBody> params);
    }

    public interface MvpView extends BaseView {
        void onAddFriendPushSuccess(BaseModel<Object> model);

        void canFriendAdd(boolean isSuc);

        void onFriendAddSuccess(BaseModel<Object> model);
    }

    /**
     * Each path begins with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path the base URL carries.
     */
    public interface MvpStores {
        @Multipart
        @POST("/im/push/push")
        Call<BaseModel<Object>> addFriendPush(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/service_friends/checkAddFriend")
        Call<BaseModel<AddFriendCheckEntity>> friendAddCheck(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/service_friends/friend_add")
        Call<BaseModel<Object>> friendAdd(@PartMap Map<String, RequestBody> params);
    }
}
