/*
 * Wires one request for a chat peer's IM user info. The presenter takes a map of parts, the store
 * posts each map entry as a multipart part named by its key, and the view receives the wrapped
 * ImUserInfo.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.bean.ImUserInfo;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 聊天界面个人信息获取
 */
public interface SingleChatHistoryCovenant {
    interface MvpView extends BaseView {
        void onGetImUserInfoSuccess(BaseModel<ImUserInfo> baseModel);
    }

    interface Presenter {
        void getImUserInfo(Map<String, RequestBody> params);
    }
    interface MvpStores {
        @Multipart
        @POST("/index.php/api/im/imGetUserinfo")
        retrofit2.Call<BaseModel<ImUserInfo>> getImUserInfo(@PartMap Map<String, RequestBody> map);
    }
}
