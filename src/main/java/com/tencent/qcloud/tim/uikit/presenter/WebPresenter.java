/*
 * Runs a web page's network actions for a view: creating two kinds of orders, loading a letter's
 * details, searching friends and downloading a file. Each request rebuilds appStores from
 * AppClient's Retrofit and subscribes through addSubscription. A status of 1 goes to the view's
 * success method, and other statuses go through the same callback's onFailure. The download uses
 * DownloadManager instead and reports the local path back to the view.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.tordevia.base.net.download.DownloadManager;
import com.tordevia.common.share.UriUtils;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.entity.LetterEntity;
import com.tordevia.imcommon.entity.UserSearchFriendEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.utils.BackgroundTasks;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.covenant.WebCovenant;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 网页处理,生成订单
 */

public class WebPresenter extends BasePresenter<WebCovenant.MvpView, WebCovenant.MvpStores> implements WebCovenant.Presenter {

    /**
     * The view is attached so mvpView is set for every callback below.
     */
    public WebPresenter(WebCovenant.MvpView view) {
        attachView(view);
    }

    /**
     * 创建订单
     */
    @Override
    public void createOrder(Map<String, RequestBody> map) {
        mvpView.showLoading();
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.createOrder(map), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.onCreateOrderFailure(new BaseModel<Object>(code, msg));
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                // Status 1 is success; the loader is hidden on both branches because onFailure
                // also hides it.
                if (null != model && model.getStatus() == 1) {
                    mvpView.hide();
                    mvpView.onCreateOrderSuccess(model);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

    /**
     * 创建微信订单
     */
    @Override
    public void createWxOrder(Map<String, RequestBody> map) {
        mvpView.showLoading();
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.createWxOrder(map), new ApiCallback<BaseModel<WxBuy>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.onCreateWxOrderFailure(new BaseModel<>(code, msg));
            }

            @Override
            public void onSuccess(BaseModel<WxBuy> model) {
                // The flow matches createOrder, but a successful model carries a WxBuy payload for
                // the view.
                if (null != model && model.getStatus() == 1) {
                    mvpView.hide();
                    mvpView.onCreateWxOrderSuccess(model);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

    /**
     * 函来信详情
     */
    @Override
    public void getMyLetterDetail(String letterId, String userId, final int event) {
        // No loading indicator is shown for this request, and failures only toast the message.
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.getMyLetterDetail(letterId, userId), new ApiCallback<BaseModel<LetterEntity>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.showToast(msg);
            }

            @Override
            public void onSuccess(BaseModel<LetterEntity> model) {
                if (model != null && model.getStatus() == 1) {
                    // The event value is passed back unchanged so the view can tell which action
                    // asked for the detail.
                    mvpView.setLetterDetail(model.getData(), event);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

    /**
     * 搜索好友
     */
    @Override
    public void searchFriend(Map<String, RequestBody> params) {

        mvpView.showLoading();
        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.searchFriend(params), new ApiCallback<BaseModel<List<UserSearchFriendEntity>>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.onSearchFriendFailure(new BaseModel<>(code, msg));
            }


            @Override
            public void onSuccess(BaseModel<List<UserSearchFriendEntity>> model) {
                // On success the view receives both the whole model and its data list.
                if (model.getStatus() == 1) {
                    mvpView.hide();
                    mvpView.onSearchFriendSuccess(model, model.getData());
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }

    /**
     * 下载文件
     *
     * @param filePath 文件地址
     */
    @Override
    public void uploadFile(final String filePath, String fileName) {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // The code downloads rather than uploads. The file at filePath is saved under the current
        // time in milliseconds followed by the URL's file name, so time 123 and report.pdf give
        // 123report.pdf, and repeat downloads of one URL get distinct names.
        new DownloadManager(AppUtils.getApp())
                .setUrl(filePath)
                .setFileName(System.currentTimeMillis() + FileUtils.getFileName(filePath))
                .setListener(new DownloadManager.DownloadListener() {
                    @Override
                    public void onError(@NonNull Exception e) {
                        mvpView.hide();
                        // The failure toast is posted as a Runnable through BackgroundTasks, while
                        // hide is called directly in the callback.
                        BackgroundTasks.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showString("下载失败,请重试", true);
                            }
                        });
                    }

                    // Progress updates are ignored; the view shows only the loader until success
                    // or error.
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(@NonNull Uri uri) {
                        mvpView.hide();
                        // The content URI is turned into a file path for the view, and the source
                        // filePath is passed too so the view can match the result to its request.
                        mvpView.letterDownSuc(UriUtils.getRealPathFromUri(AppUtils.getApp(), uri), filePath);
                    }
                })
                .startDownload();
    }
}
