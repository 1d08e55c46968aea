/*
 * Downloads one remote file named by the intent extras, then lets the user preview it in-app or
 * share it. beforeSetView resolves mUrl and the display name. initView restores an earlier
 * download from SPUtils, keyed by mUrl, and sets up the main button. On click, the button either
 * acts on the local file (state 2) or asks for storage permission and starts DownloadManager. The
 * manager's callbacks update mDownStatus, mPath, the SPUtils entry and the button text.
 * mDownStatus is shared with the title-bar share action. downloadManager is only created in
 * setTitleBar, so a download cannot start before that call.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.base.net.download.DownloadManager;
import com.tordevia.base.utils.PermissionExt;
import com.tordevia.base.utils.PermissionUtils;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.ConfirmHeightBean;
import com.tordevia.imcommon.bean.SignatureVerifyBean;
import com.tordevia.imcommon.bean.WorkOrderFilesBean;
import com.tordevia.imcommon.constants.Constants;
import com.tordevia.imcommon.entity.ConfigEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.NewLawWorkOrderDetailsEntity;
import com.tordevia.imcommon.entity.SetMealEntity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BackgroundTasks;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.utils.ToastUtils;
import com.hjq.permissions.permission.base.IPermission;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.LawWorkOrderDetailsCovenant;
import com.tencent.qcloud.tim.uikit.presenter.LawWorkOrderDetailsPresenter;
import com.tordevia.common.share.ShareBuilder;
import com.tordevia.common.share.UriUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class WorkOrderDownActivity extends BaseMvpActivity<LawWorkOrderDetailsPresenter> implements LawWorkOrderDetailsCovenant.MvpView {
    private static final String TAG = "WorkOrderDownActivity";
    DownloadManager downloadManager;
    private RadiusTextView mBtnDown;
    private String mExpires;
    /**
     * Written from the DownloadManager callbacks, which post their UI changes through
     * BackgroundTasks. Read by both click listeners.
     */
    private int mDownStatus = 0;
    //0 下载  1 正在下载  2 下载完成
    private String mPath;

    private String mUrl = "";
    private String mFileName = "";
    /**
     * When true, getSavePath returns a full file path instead of a directory.
     */
    private boolean isFromProof = false;

    /**
     * The path is chosen in this order. FileTypeUtil type 3 goes to DCIM/Camera. A URL containing
     * "mp4" goes to the public Movies directory. Above API 29 it goes to the app's own Downloads
     * directory; otherwise to the external storage root plus "/". In the Movies and app-Downloads
     * cases, mFileName is appended without a separator.
     */
    private String getProofSavePath() {
        int fileType = FileTypeUtil.getFileType(mUrl);
        if (fileType == 3) {
            return getSavePicPath(mFileName);
        } else if (mUrl.contains("mp4")) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + mFileName;
        }
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + mFileName : Environment.getExternalStorageDirectory() + "/" + mFileName;
    }

    /**
     * This path is only used for the media scans in onSuccess. DownloadManager itself receives
     * just the URL and file name.
     */
    private String getSavePath() {
        return isFromProof ? getProofSavePath() : Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() : Environment.getExternalStorageDirectory() + "/";
    }

    private String getSavePicPath(String fileName) {
        String newPath = File.separator;
        String path = Environment.getExternalStorageDirectory() + newPath + Environment.DIRECTORY_DCIM + newPath + "Camera" + newPath;
        return path + fileName;
    }


    /**
     * Hashes the string with MD5 and writes each of the 16 bytes as two lowercase hex characters,
     * giving 32 characters. It keeps the first 8. uri.getBytes uses the platform default charset.
     */
    private String getUniqueId(String uri) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hashBytes = digest.digest(uri.getBytes());

            for (byte b : hashBytes) {
                stringBuilder.append(String.format("%02x", b));
            }

        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this rethrow is not expected in
            // practice.
            throw new RuntimeException(e);
        }
        return stringBuilder.toString().substring(0, 8);
    }

    private String mOrderId;

    @Override
    public void beforeSetView() {
        // Without extras, mUrl and mFileName stay empty strings. A later click then only shows the
        // invalid-path toast.
        if (getIntent().getExtras() != null) {
            WorkOrderFilesBean mFileBean = (WorkOrderFilesBean) getIntent().getSerializableExtra("workBean");
            mOrderId = getIntent().getStringExtra("orderId");
            mFileName = getIntent().getStringExtra("fileName");
            isFromProof = getIntent().getBooleanExtra("isFromProof", false);
            if (null != mFileBean) {
                // With no full URL on the bean, the relative url is appended to the CRM files base
                // URL.
                if (TextUtils.isEmpty(mFileBean.getAllUrl())) {
                    mUrl = Constants.getCrmFilesBaseUrl() + mFileBean.getUrl();
                } else {
                    try {
                        // A full URL arrives percent-encoded and is decoded here. UTF-8 is a
                        // required charset, so the catch should not fire.
                        mUrl = URLDecoder.decode(mFileBean.getAllUrl(), "UTF-8");

                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                }

                // A non-empty fileName extra takes priority over the name carried by the bean.
                if (TextUtils.isEmpty(mFileName)) {
                    mFileName = mFileBean.getFileName();
                }

            } else {
                // With no bean, the raw "url" extra is used as is, and it may be null.
                // TextUtils.isEmpty treats null as empty.
                mUrl = getIntent().getStringExtra("url");
                if (TextUtils.isEmpty(mFileName)) {
                    mFileName = "示例平台文件";
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_no_support_file;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TextView tv_file_name = findViewById(R.id.tv_file_name);
        mBtnDown = findViewById(R.id.btn_down);
        tv_file_name.setText(mFileName);
        // The reminder text is hidden only for FileTypeUtil type 4.
        findViewById(R.id.tvShowRemind).setVisibility(FileTypeUtil.getFileType(mUrl) == 4 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mUrl)) {
            // onSuccess stores the local URI under the remote URL. A hit here means the file was
            // downloaded earlier, so the screen starts in state 2 with mPath set and skips the
            // download.
            String tempPath = SPUtils.getInstance().getString(mUrl);
            if (!TextUtils.isEmpty(tempPath)) {
                mDownStatus = 2;
                mPath = tempPath;
                mBtnDown.setText("查看文件");
            } else {
                mBtnDown.setText("下载");
            }
        } else {
            mBtnDown.setText("下载");
        }

        mBtnDown.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Types 3 and 4 open the /app/office preview with the remote URL, not the local
                // copy, and then close this screen. Other types go to the share sheet. Afterwards,
                // when an order id is present, the presenter's getUploadUrl is called with it.
                if (mDownStatus == 2) {
                    if (FileTypeUtil.getFileType(mUrl) == 4 || FileTypeUtil.getFileType(mUrl) == 3) {
                        HiRouter.navigateWithBundle("/app/office", new BundleBuilder()
                                .putString("url", mUrl)
                                .putString("title", "文件预览")
                                .putString("fileName", mFileName)
                                .build());
                        finish();
                    } else {
                        openApp();
                    }
                    if (!TextUtils.isEmpty(mOrderId)) {
                        mvpPresenter.getUploadUrl("", "", mOrderId, "0", 0);
                    }

                } else {
                    // Every state other than 2, including 1 while a download runs, goes through
                    // openFile. Clicking mid-download therefore starts another download.
                    if (!TextUtils.isEmpty(mOrderId)) {
                        openFile(mUrl);
                    } else {
                        if (!TextUtils.isEmpty(mUrl)) {
                            openFile(mUrl);
                        } else {
                            showToast("文件路径无效！");
                        }
                    }
                }

            }
        });

    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText("文件");
        titleBar.P0(R.drawable.ic_chat_title_right);
        titleBar.setRightClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The title-bar action only shares once the state is 2. The other two states
                // explain themselves with a toast and return.
                if (mDownStatus == 0) {
                    ToastUtils.showString("请先下载文件到本地", true);
                    return;
                } else if (mDownStatus == 1) {
                    ToastUtils.showString("正在下载文件", true);
                    return;
                }
                openApp();
            }
        });
        // This is the only place downloadManager is assigned. startDown needs it.
        downloadManager = new DownloadManager(this);
    }

    private void openApp() {
        try {
            // UriUtils turns mPath into a URI that can be shared. Both a null result and any
            // exception end in the same "cannot share" toast.
            Uri uri = UriUtils.getShareableUri(WorkOrderDownActivity.this, Uri.parse(mPath));
            if (null != uri) {
                new ShareBuilder()
                        .setChooserTitle("分享")
                        .setShareType(2)
                        .setShareFiles(Arrays.asList(uri))
                        .build().share(WorkOrderDownActivity.this);
            } else {
                showToast("该文件无法分享!");
            }
        } catch (Exception e) {
            showToast("该文件无法分享!");
        }

    }

    private void openFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.contains("http") || filePath.contains("https")) {
                preDown(filePath);
            } else {
                showToast("文件路径无效！");
            }
        } else {
            showToast("文件路径无效！");
        }


    }

    private void preDown(final String url) {
        // The download starts only from onPermissionsGranted. Denial leads to no action here.
        PermissionUtils.requestPermissions(WorkOrderDownActivity.this, new IPermission[]{PermissionExt.getStoragePermission()},
                "为了正常使用下载功能，需要获取您的存储权限", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(@NonNull List<? extends IPermission> list) {
                        startDown(url, getSavePath());
                    }
                });
    }

    /**
     * A field that is only ever set to true. Once one file name with a dot has been seen, later
     * downloads in the same activity keep using mFileName.
     */
    boolean fileNameEnable = false;

    private void startDown(final String url, final String path) {
        String name = TextUtils.isEmpty(mFileName) ? "" : mFileName;
        if (name.contains(".")) {
            fileNameEnable = true;
        }
        // The saved name is 8 hex characters from getUniqueId(url plus current time) followed by
        // either mFileName, when it contains a dot, or the URL's last segment from
        // FileUtils.getFileName. For example, mFileName "合同.pdf" gives 8 hex characters then
        // "合同.pdf". The timestamp gives repeated downloads of the same URL different names.
        downloadManager.setUrl(url).setFileName(getUniqueId(url + System.currentTimeMillis()) + (!fileNameEnable ? FileUtils.getFileName(url) : name)).setListener(new DownloadManager.DownloadListener() {
            @Override
            public void onSuccess(@NonNull Uri uri) {
                mDownStatus = 2;
                // Saving under the remote URL lets the next visit to this file start in state 2.
                SPUtils.getInstance().put(url, uri.toString());
                mPath = uri.toString();
                uri.toString();
                // Both scans use the path from getSavePath, not the URI returned by the download.
                scanDir(WorkOrderDownActivity.this, path);
                scanFile(WorkOrderDownActivity.this, path);
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBtnDown.setText("查看文件");
                    }
                });
            }

            @Override
            public void onError(@NonNull Exception e) {
                // Resetting to 0 lets the next click retry the download.
                mDownStatus = 0;
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showString("下载失败,请重试", true);
                        mBtnDown.setText("下载");
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                // Each progress report sets state 1. The text update is posted to the UI thread
                // because the callback may arrive on another thread.
                mDownStatus = 1;
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBtnDown.setText("正在下载：" + progress + "%");
                    }
                });
            }
        }).startDownload();
    }

    /**
     * Asks the system media scanner to index the single path given. Both connection callbacks are
     * empty, so the result is ignored.
     */
    public void scanFile(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    public void onMediaScannerConnected() {
                    }

                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    /**
     * Broadcasts a scan request for the path. From API 24 the path is wrapped by the FileProvider
     * with authority package name plus ".fileprovider". getUriForFile throws if that provider is
     * missing or the path lies outside its roots, and the catch only prints the error.
     */
    private void scanDir(Context context, String filePath) {
        try {
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_DIR");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                scanIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                scanIntent.setData(
                        FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider",
                                new File(filePath)));
            } else {
                scanIntent.setData(Uri.fromFile(new File(filePath)));
            }
            context.sendBroadcast(scanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public LawWorkOrderDetailsPresenter createPresenter() {
        return new LawWorkOrderDetailsPresenter(this);
    }

    /**
     * All the MvpView callbacks here are empty. Presenter results, including the reply to
     * getUploadUrl that arrives at onGetUploadUrl, change nothing on this screen.
     */
    @Override
    public void onGetGroupDetailSuccess(boolean success, GroupDetailEntity entity) {

    }

    @Override
    public void setSignatureInfo(List<SignatureVerifyBean> signatureVerifyBean, int type) {

    }

    @Override
    public void onGetVipInfo(BaseModel<SetMealEntity> modelBase) {

    }

    @Override
    public void onGetOneWorkOrderByIdSuccess(BaseModel<NewLawWorkOrderDetailsEntity> entityBaseModel) {

    }

    @Override
    public void onGetOneNeedConfirmfile(ConfirmHeightBean confirmHeightBean) {

    }

    @Override
    public void onGetTextUsageGuideSuccess(BaseModel<ConfigEntity> entityBaseModel) {

    }

    @Override
    public void onGetUploadUrl(String entityBaseModel) {

    }
}
