/*
 * Base activity that owns one presenter per screen and shows two kinds of network-failure popups.
 * The presenter comes from the subclass's createPresenter before super.onCreate, is rebuilt after
 * state restore if missing, and is detached in onDestroy. networkException shows one reusable
 * retry popup, and only while this activity is the top activity of the current task; its confirm
 * button hands control back to the presenter's onRetryNetWork. sslErrorPop shows a certificate
 * popup whose button either downloads a replacement certificate through updateSSL or exits the
 * app. updateSSL reopens that popup with a success or failure message.
 */
package com.tordevia.imcommon.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.base.net.download.DownloadManager;
import com.tordevia.imcommon.utils.BackgroundTasks;
import com.tordevia.utils.AppExitUtil;
import com.tordevia.utils.ScreenUtils;

import java.io.File;
import java.util.List;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mvpPresenter;

    /**
     * Compares this class's name with the top activity of the most recent running task. When the
     * task list is null or empty it returns false, so the retry popup is skipped.
     */
    public boolean isForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            String n = cpn.getClassName();
            if (this.getClass().getName().equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 创建Presenter
     */
    public abstract P createPresenter();

    public void networkException() {
        confirmPop();
    }

    /**
     * Set when mCustomMessagePopup is first built, so the popup is created once per activity; both
     * are reset only in onDestroy, and only when a presenter existed.
     */
    private boolean popIsNotNull;
    private CustomMessagePopup mCustomMessagePopup;

    /**
     * Hides any loading indicator first, builds the popup on the first call, and then shows it
     * unless it is already showing. Repeated failures from several requests therefore end in a
     * single dialog.
     */
    private void confirmPop() {
        hide();
        if (isForeground()) {
            if (mCustomMessagePopup == null && !popIsNotNull) {
                popIsNotNull = true;
                mCustomMessagePopup = new CustomMessagePopup(getMContext(), -1, -2, "网络提示", "网络异常，是否重试！");
                mCustomMessagePopup.setPopupGravity(Gravity.CENTER);
                mCustomMessagePopup.setCancelContent("取消");
                mCustomMessagePopup.setConfirmContent("重试");
                // Retry dismisses the popup and asks the presenter to re-send its most recent
                // call; if the presenter is already gone, the click only dismisses.
                mCustomMessagePopup.setCustomMessageClick(view -> {
                    mCustomMessagePopup.dismiss();

                    if (mvpPresenter != null) {
                        mvpPresenter.onRetryNetWork();
                    }
                });
            }

            if (!(mCustomMessagePopup != null && mCustomMessagePopup.isShowing())) {
                if (mCustomMessagePopup != null)
                    mCustomMessagePopup.showPopupWindow();
            }
        }
    }

    public void sslNetException() {
        sslErrorPop("证书提醒", "检测到当前版本证书已过期，为了您的数据安全，请立即更新证书", "立即更新", true);
    }

    private CustomMessagePopup mSSLErrorMessagePopup;

    /**
     * A visible certificate popup is dismissed and replaced, so every call shows a fresh popup
     * with the given texts. isUpdataCert picks the button action: true downloads a new
     * certificate, false exits the app.
     */
    public void sslErrorPop(String title, String desc, String btnText, boolean isUpdataCert) {
        if (mSSLErrorMessagePopup != null && mSSLErrorMessagePopup.isShowing()) {
            mSSLErrorMessagePopup.dismiss();
            mSSLErrorMessagePopup = null;
        }
        mSSLErrorMessagePopup = new CustomMessagePopup(getMContext(), -1, -2, title, desc);
        mSSLErrorMessagePopup.setPopupGravity(Gravity.CENTER);
        mSSLErrorMessagePopup.setCancelContent("取消");
        mSSLErrorMessagePopup.setEnableCancel(false);
        mSSLErrorMessagePopup.setContentFontSize(12);
        mSSLErrorMessagePopup.setHintFontSize(14);
        mSSLErrorMessagePopup.setHintEnable(true);
        mSSLErrorMessagePopup.setOutSideTouchable(false);
        mSSLErrorMessagePopup.setOutSideDismiss(false);
        mSSLErrorMessagePopup.setConfirmContent(btnText);
        mSSLErrorMessagePopup.setCustomMessageClick(view -> {
            mSSLErrorMessagePopup.dismiss();
            if (isUpdataCert) {
                String path = BaseConstants.FILES_DIR_PATH;
                // An existing fwbssl.pem under FILES_DIR_PATH is removed before the new download
                // begins.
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
        mSSLErrorMessagePopup.showPopupWindow();
    }

    /**
     * 重启app
     */
    private void reStartApp() {
        AppExitUtil.getInstance(this).exit(this);
    }

    /**
     * Shows a loading indicator and downloads the certificate as fwbssl.pem into the private
     * directory. Each listener callback posts to the UI thread, hides the indicator and reopens
     * sslErrorPop: success offers the restart action, failure offers another download. The user
     * can repeat the update any number of times.
     */
    private void updateSSL(String url, String savePath) {
        showLoading("正在更新证书");
        new DownloadManager(this).setUrl(url)
                .setUsePrivateDirectory(true)
                .setFileName("fwbssl.pem")
                .setListener(new DownloadManager.DownloadListener() {
                    @Override
                    public void onSuccess(@NonNull Uri uri) {
                        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hide();
                                sslErrorPop("证书提醒", "证书更新完成，需要重新启动示例应用才能正常使用", "立即重启", false);
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull Exception error) {
                        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hide();
                                sslErrorPop("证书提醒", "证书更新失败，请检查网络后重试", "重新更新", true);
                            }
                        });
                    }

                    @Override
                    public void onProgress(final int progress) {
                        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                })
                .startDownload();
    }

    /**
     * The presenter is created before super.onCreate, so it is already set while the base class
     * runs its creation. Orientation is locked to portrait unless ScreenUtils reports a large
     * screen layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //创建Presenter
        mvpPresenter = createPresenter();
        //初始化之前执行
        setRequestedOrientation(ScreenUtils.isLargeScreenLayout(this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED :  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
    }

    /**
     * Detaching the presenter also cancels its pending calls, and the retry popup state is cleared
     * here. When no presenter exists, the popup fields are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            mvpPresenter = null;
            mCustomMessagePopup = null;
            popIsNotNull = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back key-down with isCancelRequestOnClickBack true, pending requests are cancelled,
        // but only while mSVProgressHUD exists. The key event always goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isCancelRequestOnClickBack()) {
            //取消正在进行的网络请求
            if (mSVProgressHUD != null) {
                mvpPresenter.unSubscription();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Recreates the presenter if restoring state finds it missing.
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
    }
}
