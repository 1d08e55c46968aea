/*
 * Declares the contract for a lawyer's call-record screen: the presenter loads one page of records
 * of a given type, or switches online status, through two multipart POST endpoints. Results reach
 * the view as a record list with the day's call info, or as a new status code.
 */
package com.tencent.qcloud.tim.quest.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BaseView;
import com.tencent.qcloud.tim.quest.FaceLayerInfo;
import com.tencent.qcloud.tim.quest.LawyerFaceRecord;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface LawyersFaceCovenant {
    /**
     * LayerFaceRecordFragment treats the third faceResult argument as whether more pages exist and
     * the fourth as a flag to discard the result.
     */
    public interface MvpView extends BaseView {
        /**
         * @param listData 数据
         * @param todayFaceInfo 当天通话信息
         * @param isSwipe 是否可继续上拉加载
         */
        void faceResult(@NotNull List<LawyerFaceRecord> listData,
                        @Nullable FaceLayerInfo todayFaceInfo/*当天通话信息*/,
                        boolean isSwipe,
                        boolean hasNextPage);

        /** 接单状态改变 */
        void onSwitchOnLine(int status);
    }

    public interface Presenter {
        /**
         * page counts from 1 in LayerFaceRecordFragment, which passes false for isLoadMore on
         * every call.
         */
        void getFaceRecord(int faceType, int page, boolean isLoadMore);

        /** 切换状态 */
        void onSwitchOnLineStatus();
    }

    public interface MvpStores {
        /**
         * Both store methods return a page of LawyerFaceRecord, the status switch included.
         */
        @POST("/api/lawyer/callLogList")
        @Multipart
        @NotNull
        Call<BaseModel<BasePage<LawyerFaceRecord>>> getFaceRecord(@PartMap @NotNull Map<String, RequestBody> typeMap);

        /** 切换状态 */
        @POST("/api/lawyer/changeSettledStatus")
        @Multipart
        @NotNull
        Call<BaseModel<BasePage<LawyerFaceRecord>>> onSwitchOnLineStatus(@PartMap @NotNull Map<String, RequestBody> typeMap);
    }
}
