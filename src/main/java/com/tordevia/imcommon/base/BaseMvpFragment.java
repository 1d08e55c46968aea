/*
 * Fragment counterpart of BaseMvpActivity: it creates its presenter in onViewCreated and detaches
 * it in onDestroyView. It hands network and certificate popups to the host activity when that host
 * is a BaseMvpActivity. networkException also ends any running refresh or load-more on the layout
 * registered through initRefreshBase and marks it as failed. For other hosts, sslNetException
 * falls back to the fragment's own certificate popup, which runs the same delete, download and
 * reopen cycle as the activity version. The refresh helpers only apply fixed SmartRefreshLayout
 * settings.
 */
package com.tordevia.imcommon.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.base.net.download.DownloadManager;
import com.tordevia.imcommon.utils.BackgroundTasks;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.utils.AppExitUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {
    protected P mvpPresenter;

    /**
     * 创建Presenter
     */
    public abstract P createPresenter();

    /**
     * When the context is not a BaseMvpActivity, nothing happens, not even the refresh cleanup.
     * Otherwise the activity shows its retry popup. A list stuck in Refreshing then gets
     * finishRefresh(false), and one stuck in Loading gets finishLoadMore(false).
     */
    public void networkException() {
        if (getMContext() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getMContext()).networkException();
            if (mRefreshLayout != null) {
                if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                    mRefreshLayout.finishRefresh(false);
                }
                if (mRefreshLayout.getState() == RefreshState.Loading) {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        }
    }

    private CustomMessagePopup mSSLErrorMessagePopup;

    /**
     * Prefers the host activity's popup and uses this fragment's own popup only when the host is
     * some other type.
     */
    public void sslNetException() {
        if (getMyActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getMyActivity()).sslErrorPop("证书提醒", "检测到当前版本证书已过期，为了您的数据安全，请立即更新证书", "立即更新", true);
        } else {
            sslErrorAlertPop("证书提醒", "检测到当前版本证书已过期，为了您的数据安全，请立即更新证书", "立即更新", true);
        }
    }

    public void sslErrorAlertPop(String title, String desc, String btnText, boolean isUpdataCert) {
        // A visible popup is dismissed and dropped first, so a dialog on screen is always replaced
        // by one that carries the new texts.
        if (mSSLErrorMessagePopup != null && mSSLErrorMessagePopup.isShowing()) {
            mSSLErrorMessagePopup.dismiss();
            mSSLErrorMessagePopup = null;
        }

        if (mSSLErrorMessagePopup == null) {
            mSSLErrorMessagePopup = new CustomMessagePopup(getMContext(), -1, -2, title, desc);
            mSSLErrorMessagePopup.setPopupGravity(Gravity.CENTER);
            mSSLErrorMessagePopup.setCancelContent("取消");
            // Besides the caller's texts, the hint line gets a fixed note: the certificate is
            // updated and the app has to be started again manually.
            mSSLErrorMessagePopup.setHintContent("证书更新完成，需要手动启动示例应用才能生效");
            mSSLErrorMessagePopup.setEnableCancel(false);
            mSSLErrorMessagePopup.setContentFontSize(12);
            mSSLErrorMessagePopup.setHintFontSize(14);
            mSSLErrorMessagePopup.setHintEnable(true);
            mSSLErrorMessagePopup.setOutSideTouchable(false);
            mSSLErrorMessagePopup.setOutSideDismiss(false);
            mSSLErrorMessagePopup.setConfirmContent(btnText);
            // Confirm either deletes the existing fwbssl.pem and downloads a new one, or, when
            // isUpdataCert is false, exits the app through AppExitUtil with the host activity.
            mSSLErrorMessagePopup.setCustomMessageClick(view -> {
                mSSLErrorMessagePopup.dismiss();
                if (isUpdataCert) {
                    String path = BaseConstants.FILES_DIR_PATH;
                    File file = new File(path + "fwbssl.pem");
                    if (file.exists()) {
                        file.delete();
                    }
                    String url = "http://apponline.certhost.example/server.pem";
                    updateSSL(url, path);
                } else {
                    reStartApp();
                }
            });
        }
        mSSLErrorMessagePopup.showPopupWindow();
    }

    /**
     * 重启app
     */
    private void reStartApp() {
        AppExitUtil.getInstance(getMyActivity()).exit(getMyActivity());
    }

    /**
     * Same download flow as in BaseMvpActivity, using the fragment's mContext. Results come back
     * on the UI thread through BackgroundTasks; each one hides the loading indicator and reopens
     * this fragment's popup with either the restart or the retry texts. Progress is ignored.
     */
    private void updateSSL(String url, String savePath) {
        showLoading("正在更新证书");
        new DownloadManager(mContext).setUrl(url)
                .setUsePrivateDirectory(true)
                .setFileName("fwbssl.pem")
                .setListener(new DownloadManager.DownloadListener() {
                    @Override
                    public void onSuccess(@NonNull Uri uri) {
                        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hide();
                                sslErrorAlertPop("证书提醒", "证书更新完成，需要重新启动示例应用才能正常使用", "立即重启", false);
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull Exception error) {
                        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hide();
                                sslErrorAlertPop("证书提醒", "证书更新失败，请检查网络后重试", "重新更新", true);
                            }
                        });
                    }

                    @Override
                    public void onProgress(final int progress) {
                    }
                })
                .startDownload();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Set only by initRefreshBase; networkException reads it to close a pending refresh or
     * load-more.
     */
    private MySmartRefreshLayout mRefreshLayout;

    public void initRefreshBase(MySmartRefreshLayout refreshLayout) {
        // Registers the layout for cleanup in networkException. A null layout is ignored and keeps
        // any earlier registration.
        if (refreshLayout != null) {
            mRefreshLayout = refreshLayout;
            mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
            mRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
            mRefreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动
            mRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
            mRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        }
    }

    /**
     * Unlike initRefreshBase, this enables load-more and overscroll and does not register the
     * layout, so networkException will not finish its refresh. The layout must not be null.
     */
    public void initBaRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

    }

    /**
     * Same as the two-argument form, but the caller chooses whether refresh and load-more are
     * enabled.
     */
    public void initBaRefresh(SmartRefreshLayout refreshLayout, boolean isRefresh, boolean isLoadMore) {
        refreshLayout.setEnableRefresh(isRefresh);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(isLoadMore);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A new presenter is created every time the view is created, before super.onViewCreated.
     * Paired with the detach in onDestroyView, this gives a fragment whose view is recreated from
     * the back stack a fresh presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //加载presenter
        mvpPresenter = createPresenter();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView, so the presenter's calls are cancelled while the
        // view still exists.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same back-key handling as the activity: requests are cancelled only while mSVProgressHUD
        // exists, and the event always reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isCancelRequestOnClickBack()) {
            //取消正在进行的网络请求
            if (mSVProgressHUD != null) {
                mvpPresenter.unSubscription();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Fallback for a missing presenter; normally onViewCreated, which runs earlier, has
        // already set it.
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
    }
}
