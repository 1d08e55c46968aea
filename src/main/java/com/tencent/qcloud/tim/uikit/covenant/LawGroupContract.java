/*
 * Contract for group search and join requests. The paged join-request list comes from a multipart
 * store call, and the group search comes from a query-string call. Joined groups reach the view as
 * V2TIMGroupInfo lists.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.GroupApplyMember;
import com.tordevia.imcommon.entity.SearchGroupEntity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface LawGroupContract {
    interface MvpStores {
        /**
         * The response is paged, and the view receives the unwrapped list together with the
         * isFirstPage flag.
         */
        @Multipart
        @POST("/im/app.group_pull_kick/getChatJoinList")
        Call<BaseModel<BasePage<GroupApplyMember>>> queryGroupApplyJoins(
                @PartMap Map<String, RequestBody> params
        );
        /**
         * This is the same path as SearchMainCovenant.onSearchGroup. Here the values go into the
         * URL query on a POST with an empty body, not into multipart parts. A null searchName is
         * left out of the URL.
         */
        @POST("/im/group.user/searchGroupList")
        Call<BaseModel<List<SearchGroupEntity>> > onSearchGroup(
                @Query("server_id") String server_id,
                @Query("chat_group_name") String searchName
        );
    }

    interface MvpView extends BaseView {
        /**
         * isFirstPage echoes the flag passed to queryGroupApplyJoins. errCode is a boolean.
         */
        void setGroupApplyJoins(List<GroupApplyMember> list, boolean errCode, boolean isFirstPage);

        /**
         * No store call here returns V2TIMGroupInfo, so this list does not come from the declared
         * HTTP calls.
         */
        void setJoinGroupData(List<V2TIMGroupInfo> list, boolean isFrist);
    }

    interface Presenter {
        void onSearchGroup(String key,String searchName);
        void searchGroup(String searchKey);

        void getJoinGroupList();

        void queryGroupApplyJoins(Map<String, RequestBody> params, boolean isFirstPage);
    }
}
