/*
 * Contract for group chat history: it covers member lookup, authorization, manager joining and IM
 * user info. Every store call is a multipart POST built from a part map. The view gets the two
 * typed lookups as whole BaseModel objects and gets authorization and joining as plain result
 * values.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.entity.GroupChatEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface GroupChatHistoryCovenant {

    interface MvpStores {
        @Multipart
        @POST("/index.php/api/im/universalMember")
        Call<BaseModel<GroupChatEntity>> universalMember(
                @PartMap Map<String, RequestBody> params
        );

        /**
         * This path begins with /im, not /index.php/api. The response is a raw BaseModel with no
         * type argument, so no typed data is declared.
         */
        @Multipart
        @POST("/im/group.Group/authorization")
        Call<BaseModel> groupDetailAuth(
                @PartMap Map<String, RequestBody> params
        );

        /**
         * This is also a raw BaseModel. The view learns the result only through
         * managerJoinGroupResult.
         */
        @Multipart
        @POST("/api/group.Group/ManagerJoinGroup")
        Call<BaseModel> managerJoinGroup(
                @PartMap Map<String, RequestBody> params
        );

        @Multipart
        @POST("/index.php/api/im/imGetUserinfo")
        Call<BaseModel<ImUserInfo>> getImUserInfo(
                @PartMap Map<String, RequestBody> params
        );
    }

    interface MvpView extends BaseView {
        void onUniversalMemberSuccess(BaseModel<GroupChatEntity> baseModel);

        void onUniversalMemberFailure(BaseModel<Object> baseModel);

        void onGetImUserInfoSuccess(BaseModel<ImUserInfo> baseModel);

        /**
         * isAuth pairs with the isAuth argument of the presenter's groupDetailAuth. success
         * reports the outcome.
         */
        void authGroupResult(boolean isAuth, boolean success);

        /**
         * self, resultType and errMsg all come back together in this one callback.
         */
        void managerJoinGroupResult(boolean self, int resultType, String errMsg);
    }

    interface Presenter {
        void universalMember(@PartMap Map<String, RequestBody> params);

        //设置群聊天记录---授权
        void groupDetailAuth(Map<String, RequestBody> params, boolean isAuth);

        /**
         * This takes an int user ID, while the store's managerJoinGroup takes a part map.
         */
        void managerJoinGroup(int userId);

        void getImUserInfo(Map<String, RequestBody> params);
    }
}
