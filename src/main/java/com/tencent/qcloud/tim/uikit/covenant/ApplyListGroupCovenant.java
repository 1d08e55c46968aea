/*
 * Declares the contracts for reviewing group join applications: a paged list of applications is
 * fetched, each one can be checked or handled, and an unread count is read. Checking and handling
 * post to different endpoints but report through the same onMemberHandle callback, which takes the
 * same potion, status and chatJoinId values the presenter methods receive.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.GroupApplyMember;
import com.tordevia.imcommon.entity.ViolationUnreadNumEntity;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ApplyListGroupCovenant {

    public interface Presenter {
        /**
         * potion is the application's id and is handed back through onMemberHandle so the view can
         * update that application; status and chatJoinId travel with it.
         */
        public void onGroupCheck(Map<String, RequestBody> params, int potion, int status, String chatJoinId);

        public void onGroupMemberHandle(Map<String, RequestBody> params, int potion, int status, String chatJoinId);

        /**
         * The store returns a BasePage, which the presenter has to split into the list plus
         * isFirstPage and hasNextFlag for setGroupApplyJoins; autoLoad travels beside the map
         * rather than inside it.
         */
        void queryGroupApplyJoins(Map<String, RequestBody> params, boolean autoLoad);

        public void onGroupManJoinMember(Map<String, RequestBody> params);

        /**
         * Takes no arguments although the store method needs a part map, so the presenter builds
         * that map itself.
         */
        public void getUnreadNum();
    }

    public interface MvpView extends BaseView {
        void setGroupApplyJoins(List<GroupApplyMember> dataSource, boolean isFirstPage, boolean hasNextFlag);

        void onMemberHandle(int potion, int status, String chatJoinId);

        public void getUnreadNumSuc(ViolationUnreadNumEntity unReadNum);
    }

    public interface MvpStores {
        @Multipart
        @POST("/im/app.group_pull_kick/getChatJoinList")
        Call<BaseModel<BasePage<GroupApplyMember>>> queryGroupApplyJoins(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/service_group/add_group_member")
        Call<BaseModel> onGroupManJoinMember(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/app.group_pull_kick/operation")
        Call<BaseModel> onGroupCheck(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/im/group.group/ChatJoinRecord")
        Call<BaseModel> onGroupMemberHandle(@PartMap Map<String, RequestBody> params);

        @Multipart
        @POST("/index.php/api/user/getUnreadNum")
        Call<BaseModel<ViolationUnreadNumEntity>> getUnreadNum(@PartMap Map<String, RequestBody> params);
    }
}
