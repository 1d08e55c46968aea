/*
 * Declares a narrower contract for a text-consultation screen: loading group detail, fetching a
 * text service by type and sending a group message. Each store call is a multipart POST whose
 * endpoint matches the one of the same name in ConsultQuestionCovenant.
 */
package com.tencent.qcloud.tim.quest.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.ClickConsultEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;

import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface TextMakeCovenant {
    public interface MvpView extends BaseView {
        //获取到消息服务
        void onGetGroupDetailSuccess( @NotNull GroupDetailEntity entity);

        void onSendGroupMsgSuccess(@Nullable Object data, boolean notShow);

        //获取到文字服务
        void getTextService(@NotNull ClickConsultEntity data);
    }

    public interface Presenter {

        void getGroupDetail( @NotNull String imConversation);

        /**
         * Takes only the type, unlike ConsultQuestionCovenant.Presenter.getTextService, which also
         * takes a list of selected questions.
         */
        void getTextService(int type);

        void sendGroupMsg(@NotNull String s, @NotNull String content);


    }

    public interface MvpStores {
        @POST("/im/group.group/detail")
        @Multipart
        @Nullable Call<BaseModel<GroupDetailEntity>> getGroupDetail(@Nullable @PartMap Map<String, RequestBody> typeMap);


        /**
         * Same endpoint as ConsultQuestionCovenant's getTextService and returns the same
         * ClickConsultEntity.
         */
        @POST("/api/group.ConsultationType/ClickServer")
        @Multipart
        @Nullable Call<BaseModel<ClickConsultEntity>> getTextService(@Nullable @PartMap Map<String, RequestBody> typeMap);


        @POST("/im/service_group/send_group_msg")
        @Multipart
        @NotNull
        Call<BaseModel<Object>> sendGroupMsg(@PartMap @NotNull Map<String, RequestBody> typeMap);


    }
}
