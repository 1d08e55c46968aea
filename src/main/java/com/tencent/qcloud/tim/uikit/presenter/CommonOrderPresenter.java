/*
 * Fetches single-service data, order lists and order statistics through three Retrofit clients,
 * and builds a QR image file for the view. Each network method calls resetAppStores with the
 * client for its endpoint, then addSubscription with an ApiCallback. That callback's onSuccess
 * checks for status 1 and data, and otherwise falls into its own onFailure. List calls that come
 * back empty are turned into a failure with code -800, so the view can show a refresh prompt.
 * createQRCode runs a QRTask, draws the bitmap into a SingleServiceView, saves that view as an
 * image and passes the path to the view.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.DingSingleServiceEntity;
import com.tordevia.imcommon.entity.SingleServiceEntity;
import com.tordevia.imcommon.entity.SingleServiceListEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.DingClient;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.imcommon.utils.BitmapViewUtils;
import com.tordevia.imcommon.utils.ImgSaveUtils;
import com.tordevia.imcommon.utils.QRTask;
import com.tordevia.imcommon.utils.picture.PicturesUtils;
import com.tordevia.imcommon.widget.SingleServiceView;
import com.tencent.qcloud.tim.uikit.covenant.CommonOrderCovenant;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.RequestBody;

public class CommonOrderPresenter extends BasePresenter<CommonOrderCovenant.MvpView, CommonOrderCovenant.MvpStores> implements
        CommonOrderCovenant.Presenter{

    private WeakReference<Context> mContext;

    public CommonOrderPresenter(CommonOrderCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void getSingleService() {
        // The request carries only the parts built by HttpUtils.buildAppIdParts.
        Map<String, RequestBody> map = HttpUtils.buildAppIdParts();
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getSingleService(map), new ApiCallback<BaseModel<SingleServiceEntity>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                // Failures only toast and the view gets no callback. An empty or null msg falls
                // back to a fixed retry prompt.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "请重试" : msg  );
            }

            @Override
            public void onSuccess(BaseModel<SingleServiceEntity> model) {
                if(model.getStatus() == 1 && model.getData() != null){
                   // Only the url of the returned entity is passed to the view.
                   mvpView.onGetSingleServiceUrlSuc(model.getData().getUrl());
                }else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });

    }

    @Override
    public void createQRCode(String text) {
        // With no view attached, nothing happens, not even the loading indicator.
        if(mvpView != null){
            mvpView.showLoading();
            new QRTask(mvpView.getMContext(), new QRTask.QrTaskListener() {
                @Override
                public void onQrSuc(Bitmap mBitmap) {
                    // The saved file name is "qrSingle:" plus the current millisecond time, so
                    // each call gets a new name.
                    String sid = "qrSingle:" + System.currentTimeMillis();
                    SingleServiceView mQrLayout = new SingleServiceView(mvpView.getMContext());
                    mQrLayout.setQrImg(mBitmap);
                    // The QR bitmap is set into a SingleServiceView and the whole view is
                    // rendered. The saved image is therefore that laid-out view, not the bare
                    // code.
                    Bitmap finalBitmap = BitmapViewUtils.viewToBitmap(mQrLayout);

                    String path = ImgSaveUtils.saveBitmap(mvpView.getMContext(), finalBitmap, sid);

                    String filePath = path;
                    // Only paths containing "content" are resolved to a file path; any other
                    // path is passed to the view as it is.
                    if(path.contains("content")){ // 获取真实的图片地址
                         Uri uri = Uri.parse(path);
                         filePath = PicturesUtils.getDataPathOrThrow(mvpView.getMContext(), uri);
                    }

                    // The emptiness check is on path, the value returned by saveBitmap, while the
                    // view receives filePath.
                    if(!TextUtils.isEmpty(path)){
                        mvpView.hide();
                        mvpView.onCreateQRCodeSuc(filePath);
                    }else {
                        mvpView.hide();
                        ToastUtils.showShort("生成失败，请重试！");
                    }
                }

                @Override
                public void onQrError() {
                    // On a QR error only the loading is hidden; no message is shown.
                    mvpView.hide();
                }
            }).execute(text);
        }
    }

    @Override
    public void getSingleServiceList(Map<String, RequestBody> map) {
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getSingleServiceList(map), new ApiCallback<BaseModel<BasePage<SingleServiceListEntity>>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                // Server failures and the empty-list case both reach the view as a BaseModel built
                // from code and msg.
                mvpView.onGetSingleServiceListFailure(new BaseModel<>(code, msg));
            }

            @Override
            public void onSuccess(BaseModel<BasePage<SingleServiceListEntity>> model) {
                if(model.getStatus() == 1 && model.getData() != null){
                    // Status 1 with a page whose inner list is null or empty becomes failure -800,
                    // "暂无数据，请点击刷新" (no data, tap to refresh).
                    if(model.getData().getData() != null && model.getData().getData().size() > 0){
                        mvpView.onGetSingleServiceListSuccess(model);
                    }else {
                        onFailure(-800, "暂无数据，请点击刷新");
                    }
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

    @Override
    public void getDingOrder(int page, String query,String isBill) {
        resetAppStores(DingClient.getRetrofit());
        // The page size is fixed at 10, while page, query and isBill pass through unchanged. The
        // request goes through DingClient's Retrofit.
        addSubscription(appStores.getDingOrder(page, 10, query, isBill), new ApiCallback<BaseModel<BasePage<DingSingleServiceEntity>>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                // Failures here go to the same onGetSingleServiceListFailure used by
                // getSingleServiceList.
                mvpView.onGetSingleServiceListFailure(new BaseModel<>(code, msg));
            }

            @Override
            public void onSuccess(BaseModel<BasePage<DingSingleServiceEntity>> model) {
                // Data is checked before status. A reply with status 0 and a null page therefore
                // reports -800 and its no-data text, not the server's message.
                if(model.getData() != null && model.getData().getData() != null && model.getData().getData().size() > 0){
                    if(model.getStatus() == 1){
                        mvpView.onGetDingListSuccess(model.getData());
                    }else {
                        onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                    }
                }else {
                    onFailure(-800, "暂无数据，请点击刷新");
                }

            }
        });
    }

    @Override
    public void statisOrder(String startDate, String endDate) {
        resetAppStores(DingClient.getRetrofit());
        // statisOrder also uses DingClient. On success only the page's total is read.
        addSubscription(appStores.statisOrder( startDate, endDate), new ApiCallback<BaseModel<BasePage<DingSingleServiceEntity>>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "请重试" : msg  );
            }

            @Override
            public void onSuccess(BaseModel<BasePage<DingSingleServiceEntity>> model) {
                // A null page and a non-1 status both end in onFailure with the server status and
                // message, and that only shows a toast.
                if (model.getData() != null ) {
                    if(model.getStatus() == 1){
                        mvpView.onStatisOrderSuc(model.getData().getTotal());
                    }else {
                        onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                    }
                }else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }
}
