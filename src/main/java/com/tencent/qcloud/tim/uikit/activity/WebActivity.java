/*
 * Shows a web page in an X5 WebView and links it to native features: sharing, payment, chat, file
 * preview and sending a document into an IM group. beforeSetView fills the launch fields (loadUrl,
 * titles, share data, HTML block, flags) from either a deep-link Uri or Intent extras, and
 * setTitleBar, initView and the page bridge all read those fields afterwards. initView picks one
 * of two modes: with no HTML block it sets the view up for URL loading with a chrome client for
 * file choosers, media permissions and full-screen video; otherwise it loads a bundled template
 * page through CustomwebViewClient. Pages call BaseHYBRID under the name androidH5, and calls that
 * need the server go through WebPresenter and come back as WebCovenant.MvpView callbacks such as
 * onCreateOrderSuccess or setLetterDetail. Picker, camera and preview results return through
 * onActivityResult, and an EventBus pay result reloads the page.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tordevia.ability.pay.HiPayUtils;
import com.tordevia.ability.pay.alipay.PayResult;
import com.tordevia.ability.share.ShareUtils;
import com.tordevia.ability.share.bean.ShareBundle;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.base.utils.PermissionExt;
import com.tordevia.base.utils.PermissionUtils;
import com.tordevia.common.bean.PayListEntity;
import com.tordevia.common.listener.PayListOnclick;
import com.tordevia.common.popup.PayListPopup;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.WorkOrderFilesBean;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.entity.LetterEntity;
import com.tordevia.imcommon.entity.PushDataEntity;
import com.tordevia.imcommon.entity.UserSearchFriendEntity;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BackgroundTasks;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.uilib.dialog.BottomSheetShareDialog;
import com.tordevia.utils.ScreenUtils;
import com.google.gson.Gson;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.config.PushConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.covenant.WebCovenant;
import com.tencent.qcloud.tim.uikit.dialog.ShareUseReportPopup;
import com.tencent.qcloud.tim.uikit.event.UpdateEveryDayEvent;
import com.tencent.qcloud.tim.uikit.helper.IMMessageManager;
import com.tencent.qcloud.tim.uikit.iservice.ImCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.message.CustomHelloMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.presenter.WebPresenter;
import com.tencent.qcloud.tim.uikit.utils.HtmlFormat;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyboardFixerForFullscreen;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.TbsVideo;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseMvpActivity<WebPresenter> implements WebCovenant.MvpView {
    /**
     * Value 2 is also written as a literal in startAddImg and in onActivityResult, so all three
     * must stay equal for picked files to reach the page.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 2;
    ProgressBar progressBar;
    WebView webView;
    /**
     * The page shown in URL mode, and also the share target and the key for cookie clearing in
     * onDestroy. When it is null or empty, initWebUrl loads nothing.
     */
    private String loadUrl;
    private String mTitle;
    private String shareTitle;
    private String shareImage;
    private String shareContent;
    /**
     * Set only on deep-link launches. In the push branch a null id leaves loadUrl unset, so the
     * page stays blank.
     */
    private String mId;

    /**
     * When false (the default, and always on deep links), setTitleBar hides the title bar
     * completely. When true, the bar shows with the back/close row.
     */
    private boolean mIsNoVisibility;
    /**
     * Only the value 1 is ever tested. It turns on the title-bar share button and the page's
     * shareWeChat call, and it makes onDestroy post UpdateEveryDayEvent. Deep links set it to 1;
     * extras without the key leave it 0.
     */
    private int mRightTitleState;
    /**
     * The true default only survives deep-link launches. The extras branch overwrites it with
     * getBoolean, which returns false when the key is absent.
     */
    private boolean mIsVisibilityClose = true;
    /**
     * A non-empty value switches initView to template mode. getContentHtml hands it to the page,
     * with null treated as "".
     */
    private String mDataHtml; //html代码块内容
    private BottomSheetShareDialog mSharePopup;
    private PayListPopup mPayListPopup;

    private String mDocFileName;//需要发送的文件名称
    /**
     * Stored only after the storage permission is granted in getLetterDetail. sendMessage uses it
     * as the target group.
     */
    private String mGroupId;//需要发送的文件所在群

    /**
     * Callback from the older openFileChooser overloads. It takes a single Uri.
     */
    private ValueCallback mUploadMessage;
    /**
     * Callback from onShowFileChooser. It takes a Uri array, and onActivityResult serves it before
     * the single-Uri one.
     */
    private ValueCallback mUploadMessageLollipop;
    private static final String TAG = "WebActivity";
    /**
     * Request code for the camera capture started by recordVideo.
     */
    private static final int VIDEO_REQUEST = 0x11;
    /**
     * The injected image script calls window.androidH5, so renaming this also means changing that
     * script string.
     */
    protected final static String HYBRID = "androidH5";
    public final static String FROM_WHERE = "H5";

    private Bitmap mShareBitmap;//分享的图片
    /**
     * Request code for the office preview screen. When it returns, onActivityResult finishes this
     * activity.
     */
    private static final int PRE_WEB_FILE = 21;
    /**
     * Created on the first setShareImg call and reused afterwards. onConfigurationChanged forwards
     * rotation to it.
     */
    private ShareUseReportPopup mShareUseReportPopup;

    @SuppressLint("AddJavascriptInterface")
    private void injectJavaScript() {
        // Goes through getJavascriptInterface so a subclass can supply its own bridge. Only URL
        // mode calls this; template mode registers a plain BaseHYBRID in initWebData.
        BaseHYBRID mHybrid = getJavascriptInterface();
        webView.addJavascriptInterface(mHybrid, HYBRID);
    }


    public class BaseHYBRID {

        @JavascriptInterface
        public void setTitle(final String title) {
            setTitleOnUiThread(title);
        }

        public void setTitleOnUiThread(final String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    titleBar.setTitleMainText(title);
                }
            });
        }

        @JavascriptInterface
        public void shareWeChat(final String shareTitle, final String shareSummary, final String shareThumbUrl) {
            // The bundle is built from the launch share fields and loadUrl, the same data the
            // title-bar share button uses. Nothing is shared unless mRightTitleState is 1 and
            // loadUrl is non-empty.
            BackgroundTasks.getInstance().post(() -> {
                if (mRightTitleState == 1) {
                    if (!TextUtils.isEmpty(loadUrl)) {
                        ShareBundle shareBundle = new ShareBundle();
                        shareBundle.setTitle(WebActivity.this.shareTitle);
                        shareBundle.setTargetUrl(loadUrl);
                        shareBundle.setThumbUrl(shareImage);
                        shareBundle.setSummary(shareContent);
                        ShareUtils.INSTANCE.share(WebActivity.this, shareBundle);
                    }
                }
            });
        }

        @JavascriptInterface
        public String getContentHtml() {
            // A null HTML block is passed as "" so HtmlFormat always receives a string.
            return HtmlFormat.getNewContent(null == mDataHtml ? "" : mDataHtml);
        }

        @JavascriptInterface
        public void backApp() {
            // Result code 111 lets the caller tell this exit apart from exitPage, goBack or the
            // back key, which finish without setting a result.
            setResult(111);
            finish();
        }

        @JavascriptInterface
        public void exitPage() {
            finish();
        }

        @JavascriptInterface
        public void openChat(final String phone) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The lookup is asynchronous. Its answer arrives in onSearchFriendSuccess or
                    // onSearchFriendFailure.
                    Map<String, RequestBody> params = IMHttpUtils.searchFriend(phone);
                    mvpPresenter.searchFriend(params);
                }
            });
        }

        @JavascriptInterface
        public void setShareImg(String bitmap) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Expects "header,payload" data-URL form and decodes only the piece after
                        // the first comma. A value with no comma throws on strings[1]; the catch
                        // below logs it and calls hide().
                        String[] strings = bitmap.split(",");
                        byte[] decode = Base64.decode(strings[1], Base64.DEFAULT);
                        mShareBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        // setBimap refreshes the image and orientation on every call. The popup is
                        // only shown when it is not already visible, so repeated calls just update
                        // its content.
                        if (null == mShareUseReportPopup) {
                            mShareUseReportPopup = new ShareUseReportPopup(WebActivity.this);
                        }
                        mShareUseReportPopup.setBimap(mShareBitmap, ScreenUtils.isLandscape(WebActivity.this));
                        if (!mShareUseReportPopup.isShowing()) {
                            hide();
                            mShareUseReportPopup.showPopupWindow();
                        }
                    } catch (Exception e) {
                        hide();
                        e.printStackTrace();
                    }

                }
            });
        }

        @JavascriptInterface
        public void fbPay(final String out_trade_no, final String channel_id, final String user_phone, final String amount) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // initPayPopup then posts the show itself, so it also works when called from a
                    // non-UI thread.
                    initPayPopup(out_trade_no, channel_id, user_phone, amount);
                }
            });
        }

        /**
         * 调用文件预览
         *
         * @param url
         * @param fileName
         */
        @JavascriptInterface
        public void preview(String url, String fileName) {
            // Renames the file while keeping its extension. For example, url ".../abc123.pdf" with
            // fileName "Contract" gives segment "abc123.pdf", base "abc123" and result
            // "Contract.pdf". The last path segment must contain a dot, otherwise substring
            // throws.
            String substring = url.substring(url.lastIndexOf("/") + 1);
            String newName = substring.replace(substring.substring(0, substring.lastIndexOf(".")), fileName);
            // Started for result with PRE_WEB_FILE, so closing the preview also closes this page.
            HiRouter.routeWithBundle("/app/office", new BundleBuilder()
                    .putString("url", url)
                    .putString("title", "文件预览")
                    .putString("fileName", newName)
                    .build()).navigation(WebActivity.this, PRE_WEB_FILE);
        }

        /**
         * 自适应高度
         *
         * @param height
         */
        @JavascriptInterface
        public void resize(float height) {
            runOnUiThread(() -> {
                // Skips the resize if the activity is already finishing by the time the post runs.
                if (isFinish()) return;
                // The page reports its height in CSS pixels, which are scaled by density and
                // padded by 100dp. With height 500 and density 3 this gives 1500 + 300 = 1800 px,
                // and the width is the full screen width.
                int fixedHeight = (int) (height * getResources().getDisplayMetrics().density) + SizeUtils.dp2px(100.0F);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, fixedHeight);
                webView.setLayoutParams(params);
            });
        }

        @JavascriptInterface
        public void sendDocumentMessage(String letterId, String groupId) {
            // Starts the chain getLetterDetail → getMyLetterDetail → setLetterDetail →
            // sendFileMsgToGroup → sendMessage, which finishes the page once the message is sent.
            if (mvpPresenter != null) {
                getLetterDetail(letterId, groupId);
            }
        }

        @JavascriptInterface
        public void openImage(String url) {
        }

        @JavascriptInterface
        public void goBack() {
            WebActivity.this.finish();
        }

        @JavascriptInterface
        public void viewFile(String fileName, String allUrl){
            // Empty or null arguments become "" so the bean never carries null. The navigation
            // expects no result.
            WorkOrderFilesBean workOrderFilesBean = new WorkOrderFilesBean();
            workOrderFilesBean.setFileName(TextUtils.isEmpty(fileName) ? "" : fileName);
            workOrderFilesBean.setAllUrl(TextUtils.isEmpty(allUrl) ? "" : allUrl);
            HiRouter.navigateWithBundle("/app/workOrderDown", new BundleBuilder()
                    .putSerializable("workBean", workOrderFilesBean)
                    .build());
        }

        @JavascriptInterface
        public void openFileDown(String url){
            // Hands the URL to whatever app handles ACTION_VIEW for it, outside this WebView.
            WebActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }



        @JavascriptInterface
        public void openPurchasePackage() {
        }

        @JavascriptInterface
        public void seeVip() {
        }


    }


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe
    public void wxPaySuccess(com.tordevia.ability.pay.wxpay.PayResult payResult) {
        if (webView != null) {
            webView.reload();
        }
    }

    public BaseHYBRID getJavascriptInterface() {
        // Returns a new instance on each call. This is the override point used by
        // injectJavaScript.
        return new BaseHYBRID();
    }

    public void loadJavaScript(String javascript) {
        // Runs the script in the current page and ignores any value it returns.
        webView.evaluateJavascript(javascript, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Used only in template mode, where initWebData creates it. The private constructor keeps it
     * from being created anywhere else.
     */
    public class CustomwebViewClient extends WebViewClient {
        private CustomwebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Links into bundled asset pages load in this same view, with the progress bar reset.
            // Returning false for every other URL leaves loading to the WebView itself.
            if (s.contains("android_asset/web")) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                webView.loadUrl(s);
            } else {
                return false;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Injects the image hooks only after the page has finished, when its img nodes exist.
            // Images added later get no click handler.
            progressBar.setVisibility(View.GONE);
            addImageClickListener(view);
        }

        private void addImageClickListener(WebView webView) {
            // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，在点击的时候调用本地接口传递url过去
            String jsFunc =
                    "javascript:(function(){"
                            + "var objs = document.getElementsByTagName(\"img\"); "
                            + "for(var i=0;i<objs.length;i++) "
                            + " {"
                            + "    objs[i].onclick=function()  " + "    {  "
                            + "        window.androidH5.openImage(this.src);  "
                            + "    }  " + "}"
                            + "})()";
            // A javascript: URL runs the script inside the current page instead of navigating
            // away.
            webView.loadUrl(jsFunc);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
            // Adds nothing and defers to the default, so every request loads normally.
            return super.shouldInterceptRequest(webView, s);
        }
    }

    /**
     * URL mode's onJsAlert returns this value. false lets the engine show its own alert, so a
     * subclass returning true must complete the JsResult itself.
     */
    public boolean handleJsAlert(WebView webView, String s, String s2,
                                 JsResult jsResult) {
        return false;
    }


    public boolean handleJsPrompt(WebView webView, String s, String s2, String s3,
                                  JsPromptResult jsPromptResult) {
        return false;
    }


    public boolean handleJsConfirm(WebView webView, String s, String s2,
                                   JsResult jsResult) {
        return false;
    }


    /**
     * Hook called from the chrome client after the progress bar has been updated.
     */
    public void onProgressChanged(WebView webView, int i) {
    }


    public void onPageFinished(WebView view, String url) {

    }

    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

    }

    public void shouldOverrideUrlLoading(WebView webView, String s) {

    }

    /**
     * Called after the base settings and user agent are set, but before the video config, bridge,
     * clients and LOAD_NO_CACHE are applied.
     */
    public void onWebViewSettingBuild() {

    }


    /**
     * Undoes setFullScreen by masking FLAG_FULLSCREEN out of the window attributes. It also clears
     * FLAG_LAYOUT_NO_LIMITS.
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Provides the title bar text in URL mode and can be overridden.
     */
    public String getWebViewTitle() {
        return mTitle;
    }

    private void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Any exception here is swallowed, for example when the extension is unavailable, so playback
     * keeps its default behaviour.
     */
    public void configPlaySetting() {
        try {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放


            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        } catch (Exception e) {

        }
    }

    public boolean enabledHTTPS() {
        // Returns false when the extra is absent.
        return getIntent().getBooleanExtra("enabledHTTPS", false);
    }

    /**
     * Returns true once the video has been handed to the TBS player, and false when that player
     * cannot be used so the caller can choose another route.
     */
    public boolean playVideoByTbs(String videoUrl) {
        if (TbsVideo.canUseTbsPlayer(this)) {
            Bundle videoParams = new Bundle();
            videoParams.putInt("screenMode", 102);
            TbsVideo.openVideo(this, videoUrl, videoParams);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @Override
    public void beforeSetView() {
        // Runs before the view is built and fills the launch fields that setTitleBar and initView
        // read.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A data Uri takes priority, and the extras are then ignored completely.
        Uri data = getIntent().getData();
        if (data != null) {
            try {
                String custom_prams = data.getQueryParameter("custom_prams");
                // Plain article link. For example, Id=42 gives the article URL with
                // "?id=42&inapp=1", with title and content used for sharing.
                if (TextUtils.isEmpty(custom_prams)) {
                    mId = data.getQueryParameter("Id");
                    String BASE_URL = "https://app.example/index.php/api/articles/articleWeb";
                    loadUrl = BASE_URL + "?id=" + mId + "&inapp=1";
                    shareTitle = data.getQueryParameter("title");
                    shareContent = data.getQueryParameter("content");
                    mTitle = getString(R.string.article_details);
                } else {
                    // Push payload branch: the id, type, URL and share fields all come from the
                    // custom_prams JSON.
                    PushDataEntity pushDataEntity = new Gson().fromJson(custom_prams, PushDataEntity.class);
                    mId = pushDataEntity.getId();
                    String type = pushDataEntity.getType();
                    if (mId != null) {
                        String BASE_URL = "https://app.example/index.php/api/articles/articleWeb";
                        // A "web" push opens its own URL only if that URL is an app page. A
                        // missing URL turns into the string "null", which has no scheme, so it
                        // falls back to the article page.
                        if ("web".equals(type) && isAppPage(String.valueOf(pushDataEntity.getUrl()))) {
                            loadUrl = pushDataEntity.getUrl();
                        } else {
                            loadUrl = BASE_URL + "?id=" + mId + "&inapp=1";
                        }
                    }
                    shareTitle = pushDataEntity.getShareTitle();
                    shareContent = pushDataEntity.getShareContent();
                    shareImage = pushDataEntity.getShareImage();
                    mTitle = pushDataEntity.getTitle();
                }
                // Skipped if parsing throws, in which case mRightTitleState stays 0 and sharing
                // stays off.
                mIsNoVisibility = false;
                mRightTitleState = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Absent keys give null, false or 0, and a launch with neither a Uri nor extras leaves
            // everything at its defaults.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                loadUrl = extras.getString("url");
                mTitle = extras.getString("title");
                shareTitle = extras.getString("shareTitle");
                shareImage = extras.getString("shareImage");
                shareContent = extras.getString("shareContent");
                mDataHtml = extras.getString("htmlData");
                mIsNoVisibility = extras.getBoolean("isNoVisibility");
                mRightTitleState = extras.getInt("rightTitleState");
                mIsVisibilityClose = extras.getBoolean("isVisibilityClose");
            }
        }
    }


    @Override
    public void setTitleBar() {
        // Follows the field's value rather than its name: false hides the bar, true shows it.
        if (!mIsNoVisibility) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setTitleMainText(mTitle);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            // Back goes through onBackPressed and so walks the web history first. Close always
            // finishes the activity directly.
            View inflate = View.inflate(this, R.layout.layout_web_back, null);
            inflate.setLayoutParams(layoutParams);
            inflate.findViewById(R.id.iv_back).setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    onBackPressed();
                }
            });
            inflate.findViewById(R.id.iv_close).setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    finish();
                }
            });
            inflate.findViewById(R.id.iv_close).setVisibility(mIsVisibilityClose ? View.VISIBLE : View.GONE);
            titleBar.q0(0)
                    .P0(0)
                    .j(titleBar.new ViewAction(inflate))
                    .S(ContextCompat.getColor(this, R.color.white));
            titleBar.G0(SizeUtils.dp2px(20.0F));
            titleBar.setVisibility(View.VISIBLE);

            // The share icon is added only in state 1, and the listener checks the state again
            // before sharing.
            if (mRightTitleState == 1) {
                titleBar.Q0(ContextCompat.getDrawable(this, R.mipmap.iv_share_web));
                titleBar.X0(SizeUtils.dp2px(16.0F));
                titleBar.R0(SizeUtils.dp2px(16.0F));
                titleBar.setRightClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (mRightTitleState == 1) {
                            if (!TextUtils.isEmpty(loadUrl)) {
                                ShareBundle shareBundle = new ShareBundle();
                                shareBundle.setTitle(shareTitle);
                                shareBundle.setTargetUrl(loadUrl);
                                shareBundle.setThumbUrl(shareImage);
                                shareBundle.setSummary(shareContent);
                                ShareUtils.INSTANCE.share(WebActivity.this, shareBundle);
                            }
                        }
                    }
                });
            }

        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    public String getUrl() {
        // Matches "pdf" anywhere in the URL, not just in the extension. Such URLs are appended
        // unencoded to the viewer page's file parameter.
        if (!TextUtils.isEmpty(loadUrl) && loadUrl.contains("pdf")) {
            return "http://mozilla.github.io/pdf.js/web/viewer.html?file=" + loadUrl;
        } else {
            return loadUrl;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.wv_x5web);
        progressBar = findViewById(R.id.pb_progress_bar);
        SoftKeyboardFixerForFullscreen.assistActivity(this);
        progressBar.setProgress(0);
        // An empty HTML block means URL mode. A non-empty one means the template page, whose
        // content comes from getContentHtml.
        if (TextUtils.isEmpty(mDataHtml)) {
            initWebUrl();
        } else {
            // mTitle must be non-null in template mode, because length() is called on it here.
            if (mTitle.length() != 0) {
                titleBar.setTitleMainText(mTitle);
            }
            initWebData();
            // Loaded after initWebData's placeholder, so it replaces the placeholder text.
            webView.loadUrl("file:///android_asset/web/templete.html");
        }
    }

    /**
     * Template-mode setup: JavaScript on, single-column layout, no zoom and no scroll bars.
     */
    private void initWebData() {
        webView.clearFormData();
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //允许加载网络图像
        webSettings.setBlockNetworkImage(false);
        //允许加载网络资源
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        //支持地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        //禁止保存密码
        webSettings.setSavePassword(false);
        //禁止保存表单数据
        webSettings.setSaveFormData(false);

        // Unlike URL mode, which uses compatibility mode, this lets the template mix http and
        // https content freely.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //去掉垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //去掉垂直滚动条覆盖
        webView.setVerticalScrollbarOverlay(false);
        //去掉水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //去掉水平滚动条覆盖
        webView.setHorizontalScrollbarOverlay(false);
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 5.1.1; zh-cn;) AppleWebKit/537.36 (KHTML, like Gecko)Version/4.0 Chrome/37.0.0.0 MQQBrowser/6.3 Mobile Safari/537.36");

        webView.setWebViewClient(new CustomwebViewClient());
        // Registers a plain BaseHYBRID rather than getJavascriptInterface(), so a subclass
        // override does not apply in template mode.
        webView.addJavascriptInterface(new BaseHYBRID(), HYBRID);
        // Placeholder shown until initView loads the template.
        webView.loadData("加载中...", "text/html", "UTF-8");
    }

    /**
     * URL-mode setup. The order is settings, the onWebViewSettingBuild hook, video params, bridge,
     * cache mode, clients, and finally the load.
     */
    private void initWebUrl() {
        webView.clearFormData();
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(true);

        //禁止保存密码
        webSettings.setSavePassword(false);
        //禁止保存表单数据
        webSettings.setSaveFormData(false);
        //禁止文件URL跨源访问
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // getDir creates each private directory if it is missing, so the cache, database and
        // geolocation paths always exist.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(getDir("appcache", MODE_PRIVATE).getPath());
        webSettings.setDatabasePath(getDir("databases", MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", MODE_PRIVATE).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 5.1.1; zh-cn;) AppleWebKit/537.36 (KHTML, like Gecko)Version/4.0 Chrome/37.0.0.0 MQQBrowser/6.3 Mobile Safari/537.36");
        onWebViewSettingBuild();
        //添加视频播放设置
        configPlaySetting();
        injectJavaScript();
        // Applied after onWebViewSettingBuild, so a cache mode set in that hook is replaced here.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webView.setWebViewClient(new WebActivityClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Delegates to the handleJsAlert hook.
                return WebActivity.this.handleJsAlert(view, url, message, result);

            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Every confirm() is accepted without showing a dialog, so the page always sees
                // OK.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = String.format("[%s] sourceID: %s lineNumber: %s message: %s",
                        consoleMessage.messageLevel(),
                        consoleMessage.sourceId(), consoleMessage.lineNumber(),
                        consoleMessage.message());

                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, FileChooserParams fileChooserParams) {
                mUploadMessageLollipop = valueCallback;
                // Only the first accept type decides the route. Types containing "video" open the
                // camera; anything else asks for storage permission and then opens an image
                // picker. Returning true keeps the callback pending until onActivityResult.
                String str = fileChooserParams.getAcceptTypes()[0];
                if (str.contains("video")) {
                    recordVideo();
                } else {
                    permissionVideo();
                }
                return true;
            }

            // Overloads used by engines that call openFileChooser. They fill mUploadMessage, and
            // one-argument calls always go to the image picker.
            public void openFileChooser(ValueCallback valueCallback) {
                mUploadMessage = valueCallback;
                permissionVideo();
            }

            public void openFileChooser(ValueCallback valueCallback, String str) {
                mUploadMessage = valueCallback;
                if (str.contains("video")) {
                    recordVideo();
                } else {
                    permissionVideo();
                }
            }

            @Override
            public void openFileChooser(ValueCallback valueCallback, String mediaType, String capture) {
                mUploadMessage = valueCallback;
                if (mediaType.contains("video")) {
                    recordVideo();
                } else {
                    permissionVideo();
                }
            }

            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                // The dialog cannot be cancelled, so the request always ends in grant or deny.
                // Allow grants every resource the page asked for.
                new android.app.AlertDialog.Builder(WebActivity.this)
                        .setMessage(permissionRequest.getOrigin() + " 请求使用摄像头或麦克风")
                        .setPositiveButton("允许", (dialog, which) -> permissionRequest.grant(permissionRequest.getResources()))
                        .setNegativeButton("拒绝", (dialog, which) -> permissionRequest.deny())
                        .setCancelable(false)
                        .show();
            }

            @Override
            public void onCloseWindow(WebView webView) {
                super.onCloseWindow(webView);
            }

            @Override
            public void onProgressChanged(WebView webView, int n) {
                // Moves the native bar first, then calls the overridable hook.
                progressBar.setProgress(n);
                WebActivity.this.onProgressChanged(webView, n);
            }

            // Holds the full-screen video view while it is shown. null means the webView is in its
            // place.
            View myView = null;


            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // The null check makes a second hide call do nothing. Otherwise the video view is
                // removed, the webView goes back into the same parent, and the title bar and
                // window flags are restored.
                if (myView != null) {
                    ViewGroup parent = (ViewGroup) myView.getParent();
                    parent.removeView(myView);
                    parent.addView(webView);
                    myView = null;
                    titleBar.setVisibility(View.VISIBLE);
                    quitFullScreen();
                }
            }

            //视频播放页面
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                // Takes the webView out of its parent and puts the video view in its place.
                // onHideCustomView reverses this using myView.
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeView(webView);
                view.setBackgroundColor(getResources().getColor(com.tordevia.utils.R.color.color_101010));
                parent.addView(view);
                myView = view;
                titleBar.setVisibility(View.GONE);
                setFullScreen();
            }
        });
        // Only a non-empty URL is loaded, through loadUrl, which adds the auth header for app
        // pages.
        titleBar.setTitleMainText(getWebViewTitle());
        String url = getUrl();
        if (!StringUtils.isEmpty(url)) {
            loadUrl(url);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Gallery or file picker result.
        if ((requestCode == 2)) {

            // Nothing is pending, for example when a page was not waiting on a chooser.
            if (mUploadMessage == null && mUploadMessageLollipop == null) {
                return;
            }
            Uri uri = null;
            // The Uri is read only on RESULT_OK with an intent. RESULT_OK without an intent gives
            // an array or value holding null.
            if (intent != null && resultCode == RESULT_OK) {
                uri = intent.getData();
            }
            // The array callback takes priority and returns early. A cancel delivers an empty
            // array, so the pending callback is always completed and then cleared for the next
            // chooser.
            if (mUploadMessageLollipop != null) {
                if (resultCode == RESULT_OK) {
                    mUploadMessageLollipop.onReceiveValue(new Uri[]{uri});
                    mUploadMessageLollipop = null;
                } else {
                    mUploadMessageLollipop.onReceiveValue(new Uri[0]);
                    mUploadMessageLollipop = null;
                }
                return;
            }
            if (mUploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                } else {
                    // The single-Uri callback receives Uri.EMPTY on cancel instead of being left
                    // unanswered.
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
            }
        } else if (requestCode == PRE_WEB_FILE) {
            // Returning from the office preview closes this page too.
            finish();
        } else {
            // Camera result, delivered with the same rules as the picker branch above.
            if (requestCode == VIDEO_REQUEST) {
                if (mUploadMessage == null && mUploadMessageLollipop == null) {
                    return;
                }
                Uri uri = null;
                if (intent != null && resultCode == RESULT_OK) {
                    uri = intent.getData();
                }
                if (mUploadMessageLollipop != null) {
                    if (resultCode == RESULT_OK) {
                        mUploadMessageLollipop.onReceiveValue(new Uri[]{uri});
                        mUploadMessageLollipop = null;
                    } else {
                        mUploadMessageLollipop.onReceiveValue(new Uri[0]);
                        mUploadMessageLollipop = null;
                    }
                    return;
                }
                if (mUploadMessage != null) {
                    if (resultCode == RESULT_OK) {
                        mUploadMessage.onReceiveValue(uri);
                        mUploadMessage = null;
                    } else {
                        mUploadMessage.onReceiveValue(Uri.EMPTY);
                        mUploadMessage = null;
                    }
                }
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Walks back through the web history before the activity itself is closed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mShareUseReportPopup != null) {
            mShareUseReportPopup.onConfigurationChanged(newConfig);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key: it goes back in history when possible, and otherwise uses
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void clearCache() {
        // Clears session and persistent cookies and flushes the change. It then drops the view's
        // cache, including disk files, because of the true argument.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();
        if (webView != null) {
            webView.clearCache(true);
        }
    }

    @Override
    public void onDestroy() {
        if (null != mPayListPopup) {
            mPayListPopup.dismiss();
        }
        // Only this consult page triggers the full cookie and cache wipe.
        if (!TextUtils.isEmpty(loadUrl) && loadUrl.contains("https://portal.example/index.html#/consult?id=")) {
            clearCache();
        }
        if (null != webView) {
            // The view is stopped, emptied and destroyed, then set to null. wxPaySuccess and the
            // pay callback check for null, so late results do not touch a dead view.
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Sent in state 1 so the listening screen can refresh after this page closes.
        if (mRightTitleState == 1) {
            //更新每日一练数据
            EventBus.getDefault().post(new UpdateEveryDayEvent());
        }
        super.onDestroy();
    }

    void callPhone(String phone) {
        // Dials only after the permission from PermissionLists.u() is granted. A denial does
        // nothing.
        PermissionUtils.requestPermissions(this, new IPermission[]{PermissionLists.u()},
                "为了能正常使用通话功能，需要获取您的电话权限", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(@NonNull List<? extends IPermission> permissions) {
                        PhoneUtils.dial(phone);
                    }
                });
    }

    /**
     * 权限处理
     */
    private void permissionVideo() {
        // Asks for storage permission and opens the image picker only when it is granted, so a
        // denial leaves the chooser callback unanswered.
        PermissionUtils.requestPermissions(this, new IPermission[]{PermissionExt.getStoragePermission()},
                "为了能正常使用图片上传功能，需要获取您的相册权限", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(@NonNull List<? extends IPermission> permissions) {
                        startAddImg();
                    }
                });
    }

    private void startAddImg() {
        String phoneType = Build.BRAND;
        // Picks the picker by Build.BRAND, compared case-sensitively. Every result comes back to
        // onActivityResult with request code 2.
        if (phoneType.equals("Huawei")) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 2);
        }
        if (phoneType.equals("Xiaomi")) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(Intent.createChooser(intent, "选择要导入的图片"), 2);
        } else {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "选择要导入的图片"), 2);
        }
    }

    private void recordVideo() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // A capture failure is only logged, and the chooser callback stays pending.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 应用程序要求视频的质量
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            startActivityForResult(intent, VIDEO_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Bitmap captureWebView(WebView webView) {
        int width = webView.computeHorizontalScrollRange();
        int height = webView.computeVerticalScrollRange() / 2;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        float valueX = width / (float) webView.getContentWidth();
        float valueY = height / (float) (webView.getContentHeight() / 2);
        canvas.scale(valueX, valueY);
        if (webView.getX5WebViewExtension() == null) {
            return null;
        }
        webView.getX5WebViewExtension().snapshotWholePage(canvas, false, false, new Runnable() {
            @Override
            public void run() {

            }
        });
        return bitmap;
    }

    public Bitmap shotWebView(WebView webView) {
        try {
            // Renders the laid-out content at the current zoom. For example, content height 1000
            // at scale 2.75 gives 2750.5, which truncates to 2750 rows of ARGB_8888. If the bitmap
            // is too large to allocate, the OutOfMemoryError becomes a null return.
            float scale = webView.getScale();
            int height = (int) (webView.getContentHeight() * scale + 0.5);
            Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            webView.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void initPayPopup(final String out_trade_no, final String channel_id, final String user_phone, final String amount) {
        // A new popup is created on every call, and onDestroy only dismisses the latest one.
        mPayListPopup = new PayListPopup(WebActivity.this, -1, -2, "支付");
        mPayListPopup.setPopupGravity(Gravity.BOTTOM);
        // An empty amount shows zero. A non-numeric amount makes the BigDecimal constructor throw
        // NumberFormatException.
        mPayListPopup.setPrice(TextUtils.isEmpty(amount) ? BigDecimal.ZERO : new BigDecimal(amount));
        mPayListPopup.setPayListOnclick(new PayListOnclick() {
            @Override
            public void onCloseClick(View v) {
                mPayListPopup.dismiss();
            }

            @Override
            public void onCommitClick(View v, PayListEntity payListEntity) {
                // Type 2 sends pay-type "2" to createWxOrder and type 3 sends "1" to createOrder.
                // These types must match the entity ids added below; any other type does nothing.
                if (payListEntity.getType() == 2) {
                    Map<String, RequestBody> params = HttpUtils.buildOrderPayParts(out_trade_no, channel_id, "2", user_phone);
                    mvpPresenter.createWxOrder(params);
                } else if (payListEntity.getType() == 3) {
                    Map<String, RequestBody> params = HttpUtils.buildOrderPayParts(out_trade_no, channel_id, "1", user_phone);
                    mvpPresenter.createOrder(params);
                }
            }
        });
        // The list order here is the order shown. Each id is the type checked in onCommitClick.
        List<PayListEntity> listEntities = new ArrayList<>();
        listEntities.add(new PayListEntity(2, "微信支付", R.mipmap.iv_wx));
        listEntities.add(new PayListEntity(3, "支付宝支付", R.mipmap.iv_zfb));
        mPayListPopup.updateAdapter(listEntities);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPayListPopup.showPopupWindow();
            }
        });

    }

    public void loadUrl(String url) {
        // The token is sent only to app pages, and every other host is loaded without the header.
        Map<String, String> header = new HashMap<String, String>();
        if (isAppPage(url)) {
            header.put("Authorization", "bearer " + LoginServiceProvider.getToken());
        }
        webView.loadUrl(url, header);
    }

    /** The app's own pages: https on the articles' host, or the scheme and host of the app's base URL. */
    private static boolean isAppPage(String url) {
        Uri webUri = Uri.parse(url);
        Uri appUri = Uri.parse(UrlConfig.getAppBaseUrl());
        return "https".equals(webUri.getScheme()) && "app.example".equals(webUri.getHost())
                || appUri.getScheme().equals(webUri.getScheme()) && appUri.getHost().equals(webUri.getHost());
    }

    @Override
    public void onSearchFriendFailure(BaseModel<Object> baseModel) {
        showToast(baseModel.getMsg());
    }

    @Override
    public void onSearchFriendSuccess(BaseModel<List<UserSearchFriendEntity>> pBaseModel, final List<UserSearchFriendEntity> result) {
        // Uses only the first match. An empty result does nothing and shows no message.
        if (result.size() > 0) {
            showLoading();
            // showLoading is paired with hide in both callbacks. The chat opens only after the
            // friend add succeeds.
            IMMessageManager.getInstances().addFriendStrange(result.get(0).getIm_id(), "", "", new ImCallBack() {
                @Override
                public void onFail(int pI, String pS) {
                    hide();
                }

                @Override
                public void onSuccess() {
                    hide();
                    IMMessageManager.getInstances().startImChat(WebActivity.this, result.get(0).getId(), result.get(0).getName(), 1);
                }
            });
        }
    }

    @Override
    public void onCreateOrderFailure(BaseModel<Object> baseModel) {
        showToast(baseModel.getMsg());
    }

    @Override
    public void onCreateOrderSuccess(BaseModel<Object> baseModel) {
        // The order data is passed on as a string. The observer reloads the page on "9000" only
        // while the page is still open, shows a toast on "8000" or "6001", and ignores any other
        // status.
        HiPayUtils.pay(WebActivity.this, String.valueOf(baseModel.getData()), new Observer<PayResult>() {
            @Override
            public void onChanged(PayResult pPayResult) {
                if (pPayResult != null) {
                    if (pPayResult.getResultStatus().equals("9000")) {
                        //判断当前窗口是否还存在
                        if (webView != null && !isFinish()){
                            //支付成功，重新加载一下WebView
                            webView.reload();
                        }
                    } else if (pPayResult.getResultStatus().equals("8000")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("支付结果确认中");
                            }
                        });
                    } else if (pPayResult.getResultStatus().equals("6001")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("取消支付");
                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    public void onCreateWxOrderFailure(BaseModel<Object> baseModel) {
        showToast(baseModel.getMsg());
    }

    @Override
    public void onCreateWxOrderSuccess(BaseModel<WxBuy> pBaseModel) {
        // A null data field ends the flow with no message. When the payment completes, the result
        // arrives through the EventBus handler wxPaySuccess.
        if (pBaseModel.getData() != null) {
            WxBuy data = pBaseModel.getData();
            HashMap<String, String> params = new HashMap<>();
            params.put("appId", data.getAppid());
            params.put("partnerid", data.getPartnerid());
            params.put("prepayid", data.getPrepayid());
            params.put("noncestr", data.getNoncestr());
            params.put("timestamp", data.getTimestamp());
            params.put("sign", data.getSign());
            params.put("appId", data.getAppid());
            HiPayUtils.wxPay(params);
        }
    }

    @Override
    public void letterDownSuc(String pathFile, String msgId) {
        // Same renaming as preview: the downloaded file keeps its extension but takes mDocFileName
        // as its base name, so mDocFileName must already be set.
        if (!TextUtils.isEmpty(pathFile)) {
            String substring = pathFile.substring(pathFile.lastIndexOf("/") + 1);
            String newName = substring.replace(substring.substring(0, substring.lastIndexOf(".")), mDocFileName);
            sendFileMsgToGroup(pathFile, newName);
        }

    }

    @Override
    public void setLetterDetail(LetterEntity pLetterEntity, int type) {
        if (null != pLetterEntity) {
            // The display name joins recipient and amount names. For example, word_link
            // ".../x9.docx" with the name "RecipAmount" is sent as "RecipAmount.docx".
            mDocFileName = pLetterEntity.getRecipientName() + pLetterEntity.getAmountName();
            String fileUrl = pLetterEntity.getWord_link();
            String substring = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
            String newName = substring.replace(substring.substring(0, substring.lastIndexOf(".")), mDocFileName);
            sendFileMsgToGroup(fileUrl, newName);
        }

    }

    /**
     * mGroupId is stored only after the grant, so a denial sends nothing and leaves the previous
     * group in place.
     */
    private void getLetterDetail(String letterId, String groupId) {
        PermissionUtils.requestPermissions(this, new IPermission[]{PermissionExt.getStoragePermission()},
                "为了能正常使用图片上传功能，需要获取您的相册权限", new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(@NonNull List<? extends IPermission> permissions) {
                        mGroupId = groupId;
                        if (null != mvpPresenter) {
                            mvpPresenter.getMyLetterDetail(letterId, LoginServiceProvider.getToken(), 3);
                        }
                    }
                });
    }

    private String getSavePath() {
        String filePath = "";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        } else {
            filePath = Environment.getExternalStorageDirectory() + "/";
        }
        return filePath;
    }

    private void sendFileMsgToGroup(String pathFile, String docFileName) {
        // The custom payload is JSON with type "DocMsg", the display name and the file URL. Any
        // msgID field is removed before the message is built.
        CustomHelloMessage sendMsg = new CustomHelloMessage();
        sendMsg.setType("DocMsg");
        sendMsg.setContent(docFileName);
        sendMsg.setUrl(pathFile);
        Gson gson = new Gson();
        String customData = gson.toJson(sendMsg);
        JSONObject newObj = null;
        try {
            newObj = new JSONObject(customData);
            if (newObj.has("msgID")) {
                newObj.remove("msgID");
                customData = newObj.toString();
            }
        } catch (JSONException e) {
            // A JSON error is rethrown as an unchecked exception, so the send never goes ahead
            // with a partial payload.
            throw new RuntimeException(e);
        }
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(customData);
        sendMessage(messageInfo);
    }

    private void sendMessage(MessageInfo message) {

        // The push extension carries the message text plus the sender's id, nickname and avatar,
        // serialized with Gson, so the receiving side can show it while offline.
        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
        OfflineMessageBean entity = new OfflineMessageBean();
        entity.content = message.getExtra().toString();
        entity.sender = message.getFromUser();
        entity.nickname = TUIKitConfigs.getConfigs().getGeneralConfig().getUserNickname();
        entity.faceUrl = TUIKitConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
        containerBean.entity = entity;

        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes());
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("300345988");
        v2TIMOfflinePushInfo.setDesc(PushConfig.getNewPushContent(message.getExtra().toString()));
        // Message type 64 gets the "VOIP" category and every other type gets "IM".
        v2TIMOfflinePushInfo.setAndroidHuaWeiCategory(message.getMsgType() == 64 ? "VOIP" : "IM");
        v2TIMOfflinePushInfo.setAndroidVIVOCategory("IM");

        V2TIMMessage v2TIMMessage = message.getTimMessage();
        // Sent to mGroupId with no single receiver, default priority, and not limited to online
        // users.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, "", mGroupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String desc) {
                // A failed send is only logged, and the page stays open.
                TUIKitLog.v("AbsChatLayout", "sendMessage fail:" + code + "=" + desc);
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                //发送成功后通知群聊页面收到消息，并关闭当前页面
                GroupChatManagerKit.getInstance().onReceiveMessage(v2TIMMessage);
                // The message is handed to the group chat manager, then the page returns RESULT_OK
                // and closes.
                ToastUtil.toastShortMessage("发送成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
