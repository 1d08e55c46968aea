/*
 * Declares the contracts for a screen that searches users and manages group membership. Presenter
 * takes requests from the UI, MvpStores turns them into Retrofit multipart POSTs whose parts come
 * from a caller-built map, and MvpView receives the outcome. Most results reach the view as a
 * success flag, while searches and invite lists arrive as lists, the invite list with paging
 * flags.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.MemberCanInvite;
import com.tordevia.imcommon.entity.SearchJoinerEntity;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface AddFriendsCovenant {

    public interface Presenter {

        /**
         * page_no and isRefresh sit beside the map, yet the matching store call returns a plain
         * list with no page wrapper; isDilogDialog has its counterpart in the isDialog flag of
         * onSearchFriendSuccess.
         */
        public void searchFriend(Map<String, RequestBody> params, int page_no, boolean isRefresh, boolean isDilogDialog);

        public void inviteUserToGroup(String groupId, List<ContactItemBean> selectedData, String originGroupName);

        public void setMemberRole(String groupId, List<ContactItemBean> selectedData, boolean isGroupS);

        public void sendJoinGroupInvite(Map<String, RequestBody> params);

        public void createGroup(List<ContactItemBean> selectedData);

        public void onKickOut(Map<String, RequestBody> params);

        public void onGroupMainOrKFJoinMember(Map<String, RequestBody> params);

        public void onGroupManJoinMember(Map<String, RequestBody> params);

        public void onBindUserJoinMember(Map<String, RequestBody> params);
    }

    public interface MvpView extends BaseView {

        void onSearchFriendSuccess(List<SearchJoinerEntity> result, boolean isDialog);

        void inviteResult(boolean success);

        void setMemberRoleResult(boolean success);

        void createGroupResult(boolean success, String msg, String errMessage);

        void onKickOut(boolean success);

        void addResult(boolean success);

        void groupMainJoin(List<MemberCanInvite> dataSource, boolean isFirstPage, boolean hasNextFlag);
    }

    /**
     * Every method here is multipart: each map entry becomes one part named by its key, a null
     * map, key or value makes Retrofit throw while building the request, and an empty map fails
     * because a multipart body needs at least one part.
     */
    public interface MvpStores {
        @Multipart
        @POST("/index.php/api/im/phoneUserInfo")
        Call<BaseModel<List<SearchJoinerEntity>>> searchFriend(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/service_group/add_group_member")
        Call<BaseModel> onGroupManJoinMember(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/group.group/getAppUserList")
        Call<BaseModel<BasePage<MemberCanInvite>>> getCanInviteList(@PartMap Map<String, RequestBody> params);

        /**
         * onKickOut, onGroupMainOrKFJoinMember and onBindUserJoinMember all post to this same
         * path, so their requests differ only in the part map.
         */
        @Multipart
        @POST("/im/app.group_pull_kick/operation")
        Call<BaseModel> onKickOut(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/app.group_pull_kick/operation")
        Call<BaseModel> onGroupMainOrKFJoinMember(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/app.group_pull_kick/operation")
        Call<BaseModel> onBindUserJoinMember(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/group.group/getServerList")
        Call<BaseModel<BasePage<MemberCanInvite>>> getSearchSKFList(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/group.group/ChatJoinRecord")
        Call<BaseModel> sendJoinGroupInvite(@PartMap Map<String, RequestBody> params);
    }
}
