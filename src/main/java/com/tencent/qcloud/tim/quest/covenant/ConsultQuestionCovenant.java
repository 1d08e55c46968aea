/*
 * Declares the contracts for a consultation screen as three nested interfaces: MvpView holds the
 * result callbacks, Presenter holds the requests the view can ask for, and MvpStores declares the
 * Retrofit HTTP calls. Most Presenter methods share a name with a store call and with a view
 * callback (for example getVipInfo, getVipInfo and onGetVipInfoSuccess), which pairs request,
 * endpoint and result. Most store calls are multipart POSTs built from a name-to-RequestBody map,
 * and every response is wrapped in BaseModel.
 */
package com.tencent.qcloud.tim.quest.covenant;

import com.tordevia.imcommon.base.BaseFragment;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.BannerBean;
import com.tordevia.imcommon.bean.LawyerInfoBean;
import com.tordevia.imcommon.bean.OwnerServer;
import com.tordevia.imcommon.entity.ClickConsultEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.SelectQuestionEntity;
import com.tordevia.imcommon.entity.SetMealEntity;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.qcloud.tim.uikit.bean.SelectQuestionTypeEntity;
import com.tencent.qcloud.tim.uikit.bean.TextServiceTypeEntity;
import com.tencent.qcloud.tim.uikit.bean.WorkOrderProgressDataEntity;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmSuppressWildcards;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Groups the view, presenter and store sides so that an implementation names them as
 * ConsultQuestionCovenant.MvpView, .Presenter or .MvpStores.
 */
public interface ConsultQuestionCovenant {
    public interface MvpView extends BaseView {

        void getConsultQuestionType(@Nullable List<SelectQuestionTypeEntity> list);
        //获取到消息服务
        void onGetGroupDetailSuccess(@NotNull GroupDetailEntity entity,@NotNull LawyerInfoBean emchatInfo,@NotNull String consultationUuid,int consultationType,int consultationId);

        /**
         * Overload that takes only the entity, next to the variant that also carries lawyer info,
         * consultation uuid, type and id; Presenter likewise has two getGroupDetail overloads.
         */
        void onGetGroupDetailSuccess(@NotNull GroupDetailEntity entity);

        void onGetIndexDataSuccess(@NotNull BaseModel<List<BannerBean>> entity);

        /**
         * notShow travels with the send result and leaves it to the view whether to display it.
         */
        void onSendGroupMsgSuccess(@Nullable Object data, boolean notShow);

        void onBannerClickSuccess(@NotNull BaseModel<Object> entity);

        void onGetVipInfoSuccess(@NotNull BaseModel<SetMealEntity> entity);

        void getWorkOrderProgress(@NotNull WorkOrderProgressDataEntity data);

        //获取到文字服务类型
        void getTextType(@NotNull List<TextServiceTypeEntity> list);

        /**
         * Reports only success or failure of the invite; no response data is passed on.
         */
        void managerJoinGroupResult(boolean isSuccess);

        void getTextService(@NotNull ClickConsultEntity data);

        /**
         * 获取法务群组列表
         * @param joinGroupList  当前已加入的 法务群
         */
        void setJoinGroupData(@Nullable List<? extends V2TIMGroupInfo> joinGroupList);

        /** 获取客服信息 */
        void setOwnerServiceData(@Nullable OwnerServer data);
    }

    public interface Presenter {
        void getIndexData();

        void getConsultQuestionType();

        /**
         * Takes chatType and consultationType, while the matching view callback reports
         * consultationType and consultationId.
         */
        void getGroupDetail(@NotNull LawyerInfoBean emchatInfo, @NotNull String consultationUuid, int chatType, int consultationType);

        void getGroupDetail(@NotNull String imConversation);

        /**
         * Takes a Map<String, ? extends RequestBody>, but the store methods take exactly
         * Map<String, RequestBody>, and Java generics are invariant, so the map must be retyped
         * before it reaches a store call.
         */
        void bannerClick(@NotNull Map<String, ? extends RequestBody> map);

        void getWorkOrderProgress(@NotNull List<String> orderCodeList);

        void getVipInfo(@NotNull Map<String, ? extends RequestBody> map);

        void getTextService(int type, @Nullable List<SelectQuestionEntity> list);

        void getTextType();

        /**
         * 获取律所/法务的客服信息
         * @param merchantId ： 律所/法务标识
         */
        void getConsultOwnerServer(@NotNull String merchantId);

        /** 判断当前选中的律所 已经加入的法务群 */
        void getJoinGroupList();

        /**
         * 管理员邀请用户加入群服务或群聊
         * @param typeMap  conversation_id 系统组件相关的
         */
        void managerJoinGroup(@NotNull Map<String, ? extends RequestBody> typeMap);

        void lawUserLog(@NotNull Map<String, ? extends RequestBody> choseServiceTypeMap);

        /**
         * The only presenter call that takes a fragment; ownerServer may be null, as delivered by
         * setOwnerServiceData.
         */
        void onLineContract(@Nullable OwnerServer ownerServer, @NotNull BaseFragment fragment);

        void sendGroupMsg(@NotNull String groupId, @NotNull String content);

    }

    /**
     * Paths begin with "/", so Retrofit resolves each from the host root and drops any path in the
     * base URL; the prefixes differ between /index.php/api, /api and /im.
     */
    public interface MvpStores {
        @POST("/index.php/api/lawBanner/getList")
        @Multipart
        @NotNull
        Call<BaseModel<List<BannerBean>>> getIndexData(@PartMap @NotNull Map<String, RequestBody> typeMap);

        /**
         * Same path and multipart form as TextMakeCovenant.MvpStores.getGroupDetail.
         */
        @POST("/im/group.group/detail")
        @Multipart
        @JvmSuppressWildcards
        @NotNull
        Call<BaseModel<GroupDetailEntity>> getGroupDetail(@PartMap @NotNull Map<String, RequestBody> typeMap);

        @POST("/api/group.group/setUserLog")
        @Multipart
        @JvmSuppressWildcards
        @NotNull
        Call<BaseModel<Object>> lawUserLog(@PartMap @NotNull Map<String, RequestBody> typeMap);

        @POST("/index.php/api/bannerClick")
        @Multipart
        @JvmSuppressWildcards
        @NotNull
        Call<BaseModel<Object>> bannerClick(@PartMap @NotNull Map<String, RequestBody> typeMap);

        @POST("/index.php/api/member/getUserInfo")
        @Multipart
        @NotNull
        Call<BaseModel<SetMealEntity>> getVipInfo(@PartMap @NotNull Map<String, RequestBody> typeMap);

        @POST("/api/OrderService/WorkOrder/AppUserGetWorkOrderProgress")
        @Headers({"Content-Type: application/json","Accept: application/json"})
        @NotNull
        Call<BaseModel<WorkOrderProgressDataEntity>> getWorkOrderProgress(@Body @NotNull RequestBody body);

        @POST("/api/group.Group/ManagerJoinGroup")
        @Multipart
        @JvmSuppressWildcards
        @NotNull
        Call<BaseModel<Object>> managerJoinGroup(@PartMap @NotNull Map<String, RequestBody> typeMap);

        @POST("/api/group.Group/getFromOwnerServer")
        @Multipart
        @NotNull
        Call<BaseModel<OwnerServer>> getConsultOwnerServer(@PartMap @NotNull Map<String, RequestBody> typeMap);

        @POST("/api/group.ConsultationType/ClickServer")
        @Multipart
        @NotNull
        Call<BaseModel<ClickConsultEntity>> getTextService(@PartMap @NotNull Map<String, RequestBody> typeMap);

        /**
         * Returns a BasePage wrapper, while the view callback getConsultQuestionType receives a
         * plain, possibly null list, so the page has to be unwrapped in between.
         */
        @POST("/api/group.ConsultationType/getData")
        @Multipart
        @NotNull
        Call<BaseModel<BasePage<SelectQuestionTypeEntity>>> getConsultQuestionType(@PartMap @NotNull Map<String, RequestBody> typeMap);

        @POST("/api/group.ConsultationType/getTextTypeData")
        @NotNull
        Call<BaseModel<BasePage<TextServiceTypeEntity>>> getTextType();


        /**
         * Same endpoint as TextMakeCovenant.MvpStores.sendGroupMsg.
         */
        @POST("/im/service_group/send_group_msg")
        @Multipart
        @NotNull
        Call<BaseModel<Object>> sendGroupMsg(@PartMap @NotNull Map<String, RequestBody> typeMap);

    }
}
