/*
 * Contract for a read-receipt screen. IM user info comes from one multipart store call. The group
 * message read-member list uses IM SDK types and is delivered to the view with a read flag.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface ReceiptsCovenant {

    interface MvpStores {

        /**
         * This has the same path and response type as GroupChatHistoryCovenant.getImUserInfo.
         */
        @Multipart
        @POST("/index.php/api/im/imGetUserinfo")
        Call<BaseModel<ImUserInfo>> getImUserInfo(@PartMap Map<String, RequestBody> params);

    }

    interface MvpView extends BaseView {

        void onGetImUserInfoSuccess(BaseModel<ImUserInfo> userInfoBaseModel);

        void setReadMemberList(V2TIMGroupMessageReadMemberList memberList, boolean isRead);
    }

    interface Presenter {

        void getImUserInfo(Map<String, RequestBody> params);

        /**
         * No store call here backs this request. Its result reaches the view through
         * setReadMemberList as a V2TIMGroupMessageReadMemberList.
         */
        void getGroupMessageReadMemberList(int filter, V2TIMMessage message, long nextSeq);

    }
}
