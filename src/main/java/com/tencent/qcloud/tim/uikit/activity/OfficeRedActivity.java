/*
 * Shows a remote document in a WebView through a preview service, and lets the user forward it to
 * a chat, share it with other apps or open it locally, downloading it first when no local Uri is
 * held yet. beforeSetView reads the intent extras. initView wires the views and asks the presenter
 * for config, and onGetTextUsageGuideSuccess then picks the preview base URL for loadKKfile. Each
 * share action sets mState and then either acts on mPath at once or goes openFile, uploadFile,
 * presenter, onUploadFileSuccess, which stores mPath and dispatches on mState. With startState 1 a
 * confirm/error bar is shown, and onRunConfirmfileSuc reports the outcome to the chat, if one was
 * passed, before finishing with RESULT_OK.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.base.utils.PermissionExt;
import com.tordevia.base.utils.PermissionUtils;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.ConfirmBean;
import com.tordevia.imcommon.bean.LastfilesBean;
import com.tordevia.imcommon.entity.ConfigEntity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.google.gson.Gson;
import com.hjq.permissions.permission.base.IPermission;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.PushConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.covenant.OfficeRedCovenant;
import com.tencent.qcloud.tim.uikit.dialog.ShareListPopup;
import com.tencent.qcloud.tim.uikit.dialog.WorkerOrderPopup;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.presenter.OfficeRedPresenter;
import com.tordevia.common.share.ShareBuilder;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfficeRedActivity extends BaseMvpActivity<OfficeRedPresenter> implements OfficeRedCovenant.MvpView{
    private WebView webTest;
    /**
     * mUrl is the remote file address from the intent, mWebUrl is the preview page built from it
     * by loadKKfile, and mFileName falls back to a default name in beforeSetView when the extra is
     * empty.
     */
    private String mWebUrl, mTitle, mUrl, mFileName = "", worderName;
    /**
     * Uri of the downloaded copy; it stays null until onUploadFileSuccess, and whether it is null
     * decides if a share action can act at once or must download first.
     */
    private Uri mPath;
    CustomMessagePopup customMessagePopup;
    private ShareListPopup mShareListPopup;
    private LinearLayout ll_work_handle, mEmpty;
    private RadiusTextView rtv_file_error, rtv_file_define;
    private ConfigEntity configEntity;
    /**
     * Filled from file_preview_urls only when that value contains a comma, so a single address
     * without a comma adds nothing.
     */
    private List<String> mBaseUrls = new ArrayList<>();
    /**
     * mState tells onUploadFileSuccess what to do once the download ends: 1 forwards to a chat, 2
     * shares, 3 opens locally, and any other value also shares. mStartState comes from the intent;
     * 1 shows the work-order bar.
     */
    private int mState, mCurType = 1, mStartState;
    private static final String TAG = "OfficeRedActivity";
    private static final int EMPTY_URL = 0;
    /**
     * Holds the text typed in the error popup until onRunConfirmfileSuc appends it to the chat
     * message.
     */
    private String fileErrorContent = "";
    private ChatInfo mChatInfo;
    LastfilesBean mWorkOrderFilesBean;
    ConfirmBean mConfirmBean;

    /**
     * A message with what == EMPTY_URL reveals the error layout; every other code is ignored.
     */
    private Handler notifyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case EMPTY_URL:
                    // 用于地址为空情况
                    mEmpty.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called from onDestroy before super; the null check covers an activity destroyed before
     * initView assigned the WebView.
     */
    private void clearCacheWeb() {
        if (webTest != null) {
            webTest.clearFormData();
            webTest.clearCache(true);
            webTest.clearMatches();
            webTest.clearSslPreferences();
            webTest.clearHistory();
            webTest.clearDisappearingChildren();
        }
    }

    /**
     * Above Q (API 30 and up) this uses the app's own Downloads directory, with no trailing slash.
     * At Q or below it uses the shared external storage root with a trailing "/".
     */
    private String getSavePath() {
        String savePath;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            savePath = externalFilesDir.getAbsolutePath();
        } else {
            savePath = Environment.getExternalStorageDirectory() + "/";
        }
        return savePath;
    }

    /**
     * JavaScript and zoom are on, while DOM storage, database, app cache and saved form data are
     * off; the page is laid out in a single column.
     */
    private void initWeb() {
        webTest.clearFormData();
        WebSettings settings = webTest.getSettings();
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setDatabaseEnabled(false);
        settings.setAppCacheEnabled(false);
        settings.setDomStorageEnabled(false);
        settings.setDisplayZoomControls(false);
        settings.setGeolocationEnabled(true);
        settings.setSupportZoom(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //处理支持混合模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 调用js
        webTest.addJavascriptInterface(new WebJs(), "androidH5");

        webTest.setVerticalScrollBarEnabled(false);
        webTest.setVerticalScrollbarOverlay(false);
        webTest.setHorizontalScrollBarEnabled(false);
        webTest.setHorizontalScrollbarOverlay(false);
        // onPageFinished and onReceivedError both call hide(), so the loading indicator that
        // loadKKfile shows is dismissed whether the page loads or fails.
        webTest.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成
                hide();

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //断网加载失败走这里
                //加载失败
                hide();

            }


            public boolean enabledHTTPS() {
                return getIntent().getBooleanExtra("enabledHTTPS", false);
            }

            // 允许https
            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }


    /**
     * Runs before the layout is set, so initView and setTitleBar already see the title, URL, start
     * state and beans. When there are no extras at all, every field keeps its default.
     */
    @Override
    public void beforeSetView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mUrl = bundle.getString("url");
            worderName = bundle.getString("workerName");
            mFileName = bundle.getString("fileName");
            mStartState = bundle.getInt("startState");
            // Both beans stay null when their extras are absent, and the error button reads their
            // ids.
            mConfirmBean = (ConfirmBean) bundle.getSerializable("confirm");
            mWorkOrderFilesBean = (LastfilesBean) bundle.getSerializable("workOrderFiles");
            if (bundle.containsKey("chatInfo")) {
                mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            }
            if (TextUtils.isEmpty(mFileName)) {
                mFileName = "法保文件";
            }
        }
    }

    /**
     * "%" must be replaced first; if it came later, the "%" that an earlier rule inserted would be
     * encoded again, turning "+" into "%252B" instead of "%2B". Example: "ab+/=" becomes
     * "ab%2B%2F%3D".
     */
    public String enCodeUrl(String url) {//encode编码
        url = url.replaceAll("%", "%25");
        url = url.replaceAll("\\+", "%2B");
        url = url.replaceAll(" ", "%20");
        url = url.replaceAll("/", "%2F");
        url = url.replaceAll("\\?", "%3F");
        url = url.replaceAll("#", "%23");
        url = url.replaceAll("&", "%26");
        url = url.replaceAll("=", "%3D");
        return url;
    }

    /**
     * The preview URL is baseUrl + "?url=" + the encoded Base64 of mUrl's bytes, so the Base64
     * characters '+', '/' and '=' reach the service as %2B, %2F and %3D. An empty baseUrl falls
     * back to the built-in preview address.
     */
    private void loadKKfile(String baseUrl) {
        mCurType = 1;
        baseUrl = TextUtils.isEmpty(baseUrl) ? "https://office.example/androidOnlinePreview" : baseUrl;

        mWebUrl = baseUrl + "?url=" + enCodeUrl(
                Base64.encodeToString(mUrl.getBytes(), Base64.DEFAULT)
        );

        // The loading indicator shown here is hidden again by the WebViewClient callbacks.
        showLoading();
        webTest.loadUrl(mWebUrl);
    }

    /**
     * Shares the downloaded Uri through a chooser; a null mPath and any exception from building or
     * sharing both end in the same toast.
     */
    private void openApp() {
        try {
            if (mPath != null) {
                new ShareBuilder()
                        .setChooserTitle("分享").setShareType(2).setShareFiles(Arrays.asList(mPath)).build().share(this);
            } else {
                showToast("该文件无法分享!");
            }
        } catch (Exception e) {
            showToast("该文件无法分享!");
        }
    }

    /**
     * Every path to a download goes through here, from the title-bar popup and from the page's
     * JavaScript call.
     */
    private void openFile(String url) {
        uploadFile(url);
    }

    /**
     * url is the local path of the downloaded file. A missing file only toasts. Otherwise, when
     * isWpsAvilible finds one of its packages, startWpsOpenFile is used; if not, or if that
     * throws, a generic ACTION_VIEW intent with a FileProvider content Uri, the msword type and a
     * read grant is started.
     */
    private void openWordByWsp(String url) {

        File file = new File(url);
        if (file.exists()) {
            try {
                //检测手机是否装有支持打开文件的软件
                if (isWpsAvilible()) {// 有Office的手机访问
                    startWpsOpenFile(file);
                } else {
                    //没有Office的手机访问
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uriForFile = FileProvider.getUriForFile(this, "com.tordevia.bellavex.fileprovider", file);
                        intent.setDataAndType(uriForFile, "application/msword");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uriForFile = FileProvider.getUriForFile(this, "com.tordevia.bellavex.fileprovider", file);
                intent.setDataAndType(uriForFile, "application/msword");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }
        } else {
            ToastUtil.toastShortMessage("手机没有可打开文件的软件，可通过右上角其他应用打开");
        }
    }

    /**
     * A name that already has a dot is kept; otherwise mUrl's extension from its last dot is
     * appended. For example, "Contract" with mUrl ".../a.pdf" gives "Contract.pdf". The file
     * message is handed to ForwardSelectChatActivity in forward_mode 2, and this screen finishes.
     */
    private void sendFileApp() {
        if (mPath != null) {
            String fileName = "";
            if (!TextUtils.isEmpty(mFileName) && mFileName.contains(".")) {
                fileName = mFileName;
            } else {
                fileName = mFileName + mUrl.substring(mUrl.lastIndexOf("."));
            }
            MessageInfo messageInfo = MessageInfoUtil.buildFileMessage(mPath, fileName);
            Intent intent = new Intent(this, ForwardSelectChatActivity.class);
            intent.putExtras(new BundleBuilder().putSerializable("messageInfo", messageInfo).putInt("forward_mode", 2).build());
            startActivity(intent);
            finish();
        } else {
            showToast("无法发送空文件");
        }
    }

    /**
     * Only the granted branch is handled here. On a grant, the presenter downloads url into
     * getSavePath() under mFileName, or under the URL's own file name when mFileName is empty, and
     * reports back through onUploadFileSuccess.
     */
    private void uploadFile(String url) {
        PermissionUtils.requestPermissions(this, new IPermission[]{PermissionExt.getStoragePermission()}, "为了正常使用文件下载功能，需要获取您的存储权限",
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(@NonNull List<? extends IPermission> granted) {
                        mvpPresenter.uploadFile(url, getSavePath(), TextUtils.isEmpty(mFileName) ? FileUtils.getFileName(url) : mFileName);
                    }
                });

    }

    @Override
    public OfficeRedPresenter createPresenter() {
        return new OfficeRedPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_office_red;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView(Bundle savedInstanceState) {
        mEmpty = findViewById(R.id.layout_error);
        webTest = findViewById(R.id.webTest);
        ll_work_handle = findViewById(R.id.ll_work_handle);
        rtv_file_error = findViewById(R.id.rtv_file_error);
        rtv_file_define = findViewById(R.id.rtv_file_define);
        // The confirm/error bar shows only when the caller passed startState 1.
        ll_work_handle.setVisibility(mStartState == 1 ? View.VISIBLE : View.GONE);
        rtv_file_error.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Confirming the popup stores the error text and submits it with the confirm id
                // and file id; mConfirmBean and mWorkOrderFilesBean must both be set for this
                // button.
                WorkerOrderPopup workerOrderPopup = new WorkerOrderPopup(OfficeRedActivity.this);
                workerOrderPopup.setWorkOrderErrorListener(new WorkerOrderPopup.WorkOrderErrorListener() {
                    @Override
                    public void onDefine(String errorContent) {
                        fileErrorContent = errorContent;
                        mvpPresenter.runConfirmfile(String.valueOf(mConfirmBean.getId()), String.valueOf(mWorkOrderFilesBean.getId()), "", "", "2");
                    }
                });
                workerOrderPopup.show();
            }
        });
        // 确认无误 asks first (OfficeRedConfirmFileListener), then confirms the file.
        rtv_file_define.setOnClickListener(new OfficeRedConfirmFileListener(this));
        initWeb();

        // Nothing is loaded into the WebView until this config request succeeds and reaches
        // onGetTextUsageGuideSuccess.
        if (mvpPresenter != null) {
            mvpPresenter.getTextUsageGuide();
        }
    }

    /** The presenter, for OfficeRedConfirmFileListener's confirm. */
    OfficeRedPresenter getPresenter() {
        // Package-private so the listener in the same package can reach the presenter.
        return mvpPresenter;
    }

    @Override
    public void onRunConfirmfileSuc(String confirmId, String fileId) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(worderName)) {
            stringBuilder.append("工单").append("(").append(worderName).append(")").append(" 的").append("文件").append("(");
        }
        if(mWorkOrderFilesBean != null){
            stringBuilder.append(mWorkOrderFilesBean.getFileName());
            if (fileId.equals("1")) {
                stringBuilder.append(")").append("已经确认无误");
                showToast("确认成功");
            } else {
                stringBuilder.append(")").append("内容存在异常，异常内容：");
                if (!TextUtils.isEmpty(fileErrorContent)) {
                    stringBuilder.append(fileErrorContent);
                }
                showToast("提交成功");
            }
        }

        if (mChatInfo != null) {
            MessageInfo textMessage = MessageInfoUtil.buildTextMessage(stringBuilder.toString());
            OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
            OfflineMessageBean entity = new OfflineMessageBean();
            entity.content = textMessage.getExtra().toString();
            entity.sender = textMessage.getFromUser();
            entity.nickname = TUIKitConfigs.getConfigs().getGeneralConfig().getUserNickname();
            entity.faceUrl = TUIKitConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
            containerBean.entity = entity;
            V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
            // The push extension carries the JSON of the container, with the message content,
            // sender, nickname and avatar, so the receiving side can rebuild the message from an
            // offline push.
            v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes());
            v2TIMOfflinePushInfo.setAndroidOPPOChannelID("33135247");
            v2TIMOfflinePushInfo.setDesc(PushConfig.getNewPushContent(textMessage.getExtra().toString()));
            // Message type 64 is sent in the VOIP category; every other type in IM.
            v2TIMOfflinePushInfo.setAndroidHuaWeiCategory(textMessage.getMsgType() == 64 ? "VOIP" : "IM");
            v2TIMOfflinePushInfo.setAndroidVIVOCategory("IM");
            v2TIMOfflinePushInfo.setAndroidOPPOCategory("IM");

            V2TIMMessage timMessage = textMessage.getTimMessage();
            // The receiver is empty and the chat id is passed as the group id, so the text goes to
            // that group. Priority 0 and onlineUserOnly false keep the message for offline
            // members, and the callback only logs.
            V2TIMManager.getMessageManager().sendMessage(timMessage,
                    "",
                    mChatInfo.getId(),
                    0, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onError(int code, String desc) {
                            TUIKitLog.v("AbsChatLayout", "sendMessage fail:" + code + "=" + desc);
                        }

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            TUIKitLog.v("AbsChatLayout", "sendMessage onSuccess:" + v2TIMMessage.getMsgID());
                        }
                    });
        }

        // The result is set and the screen finishes at once, without waiting for the send
        // callback, and isError is true for both outcomes.
        Intent intent = new Intent();
        intent.putExtra("isError", true);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onUploadFileSuccess(BaseModel<Uri> uriBaseModel, String path, String fileName) {
        SPUtils.getInstance().put(fileName, path);
        mPath = uriBaseModel.getData();
        if (mState == 1) {
            sendFileApp();
        } else if (mState == 2) {
            openApp();
        }else if(mState == 3){
            // State 3 asks for storage permission again before opening the local path.
            PermissionUtils.requestPermissions(this, new IPermission[]{PermissionExt.getStoragePermission()}, "为了正常使用存储功能，需要获取您的存储权限",
                    new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(@NonNull List<? extends IPermission> granted) {
                            openWordByWsp(path);
                        }
                    });

        } else {
            openApp();
        }
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        titleBar.P0(R.drawable.ic_chat_title_right);
        titleBar.setRightClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mShareListPopup == null) {
                    mShareListPopup = new ShareListPopup(OfficeRedActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mShareListPopup.setShareListListener(new ShareListPopup.ShareListListener() {
                        @Override
                        public void onShareAppClick() {
                            mState = 1;
                            if (mPath != null) {
                                sendFileApp();
                            } else {
                                openFile(mUrl);
                            }
                        }

                        @Override
                        public void onShareOtherClick() {
                            mState = 2;
                            if (mPath != null) {
                                openApp();
                            } else {
                                openFile(mUrl);
                            }
                        }

                        @Override
                        public void onSwitchLine() {

                        }
                    });
                }
                mShareListPopup.showPopupWindow();
            }
        });
    }

    /**
     * 检测是否安装支持office
     */
    public boolean isWpsAvilible() {
        PackageManager packageManager = OfficeRedActivity.this.getPackageManager();
        List<PackageInfo> packageLst = packageManager.getInstalledPackages(0);
        if (packageLst != null) {
            for (int i = 0; i < packageLst.size(); i++) {
                String packageItem = packageLst.get(i).packageName;
                if (packageItem.equals("cn.wps.moffice_eng") || packageItem.equals("cn.wps.moffice")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Methods here are reachable from page script through the "androidH5" name registered in
     * initWeb.
     */
    public class WebJs {
        // 网页调用：用其他应用打开文件
        @JavascriptInterface
        public void callOpenOtherWay() {
            ToastUtil.toastShortMessage("收到交互事件");
            mState = 2;
            if (mPath != null) {
                openApp();
            } else {
                openFile(mUrl);
            }
        }
    }

    @Override
    public void onDestroy() {
        // WebView caches and history are cleared before the base class tears the activity down.
        clearCacheWeb();
        super.onDestroy();
    }

    @Override
    public void onGetTextUsageGuideSuccess(ConfigEntity configEntity) {
        this.configEntity = configEntity;
        if (configEntity.getFile_preview_urls() != null && !TextUtils.isEmpty(this.configEntity.getFile_preview_urls().getValue())) {
            String file_preview_url = configEntity.getFile_preview_urls().getValue();
            if (file_preview_url.contains(",")) {
                mBaseUrls.addAll(Arrays.asList(file_preview_url.split(",")));
            }
        }

        String previewUrl = configEntity.getFile_preview_url() != null ? configEntity.getFile_preview_url().getValue() : "";
        if (TextUtils.isEmpty(previewUrl)) {
            loadKKfile("");
        } else {
            loadKKfile(previewUrl);
        }
    }

    /**
     * 用WPS打开文件
     */
    public void startWpsOpenFile(File filePath) {

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);

        intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Uri contentUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider",
                    filePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "*/*");

        } else {
            Uri uri = Uri.fromFile(filePath);
            intent.setDataAndType(uri, "*/*");
        }
        try {
            startActivity(intent);//7.0以上要FLAG_GRANT_READ_URI_PERMISSION
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

        }
    }
}
