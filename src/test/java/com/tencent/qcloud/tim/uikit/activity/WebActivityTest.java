/*
 * Robolectric tests open WebActivity the way the app does. A PayCompleteActivity calls
 * startWebActivity, the started intent is taken from the application, and a WebActivity is built
 * from it. Loads, headers, the JavaScript bridge and both web clients are read through the shadow
 * of the android.webkit.WebView that is the first child of the X5 container. setUp has to run
 * before open, since the router and the token come from it.
 */
package com.tencent.qcloud.tim.uikit.activity;

import com.tordevia.AppStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.PayCompleteActivity;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page screen as the app opens it (BaseActivity.startWebActivity → route "/app/web"): it
 * shows its title and loads the url, with the user's token on the app's own pages, or, given an
 * HTML fragment, the template page that reads the fragment through the androidH5 bridge. Payment
 * and WeChat links leave the web view for their apps; web links stay in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest {

    private Application app;

    @Before
    public void setUp() {
        // Each test gets the Robolectric application, which open reads the started intent from.
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The router is started so the route startWebActivity uses resolves to WebActivity.
        AppStart.startRouter(app);
        // The token "web-token" is set as the auth info's appid, which the first test expects as
        // "bearer web-token".
        LoginServiceProvider.setAuthInfo(new Gson().fromJson("{\"appid\":\"web-token\"}", FbwAuthInfo.class));
    }

    private WebActivity open(String url, String title, String htmlData) {
        // This activity only serves as a resumed screen that has startWebActivity.
        PayCompleteActivity from = Robolectric.buildActivity(PayCompleteActivity.class).setup().get();
        // url, title and htmlData take the first, second and fifth places; the other arguments are
        // the same in every test.
        from.startWebActivity(url, title, "", "", htmlData, "", true, 0, true);
        shadowOf(Looper.getMainLooper()).idle();
        // The route starts the screen through the application, so the intent is read from the
        // application's shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, opened).setup().get();
    }

    /** Android's web view inside the X5 one, which does the loading. */
    private static ShadowWebView page(WebActivity screen) {
        ViewGroup x5 = screen.findViewById(R.id.wv_x5web);
        // The first child of the X5 container is cast to Android's WebView to reach its shadow.
        return shadowOf((android.webkit.WebView) x5.getChildAt(0));
    }

    /**
     * Depth-first search for a TextView whose text equals the given one exactly; false when none
     * is found.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theScreenShowsItsTitleAndLoadsTheUrlOrTheHtml() {
        // A page under the app's base url, which the test expects to carry the Authorization
        // header.
        String guide = UrlConfig.getAppBaseUrl() + "/h5/#/chat/12";
        WebActivity screen = open(guide, "绑定公众号引导", "");
        assertEquals(View.VISIBLE, screen.titleBar.getVisibility());
        assertTrue(shows(screen.titleBar, "绑定公众号引导"));
        assertEquals(guide, page(screen).getLastLoadedUrl());
        assertEquals("bearer web-token", page(screen).getLastAdditionalHttpHeaders().get("Authorization"));
        // The close icon finishes the screen.
        screen.findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());

        // An empty url with an HTML fragment loads the template asset instead, and the bridge's
        // getContentHtml returns a page holding the fragment.
        WebActivity article = open("", "文章详情", "<p>合同审查须知</p>");
        assertTrue(shows(article.titleBar, "文章详情"));
        assertEquals("file:///android_asset/web/templete.html", page(article).getLastLoadedUrl());
        WebActivity.BaseHYBRID bridge = (WebActivity.BaseHYBRID) page(article).getJavascriptInterface("androidH5");
        assertTrue(bridge.getContentHtml().contains("<p>合同审查须知</p>"));
    }

    @Test
    public void anotherSitesPageGetsNoToken() {
        // A host outside the app's base url is loaded with no Authorization header.
        WebActivity screen = open("https://h5.example/guide", "指南", "");
        assertEquals("https://h5.example/guide", page(screen).getLastLoadedUrl());
        assertFalse(page(screen).getLastAdditionalHttpHeaders().containsKey("Authorization"));
    }

    @Test
    public void paymentAndWeChatLinksLeaveTheWebViewWebLinksStay() {
        WebActivity screen = open("https://h5.example/pay", "支付", "");
        android.webkit.WebView view = (android.webkit.WebView) ((ViewGroup) screen.findViewById(R.id.wv_x5web)).getChildAt(0);
        // The client is called directly, as the web view would on a link.
        android.webkit.WebViewClient client = page(screen).getWebViewClient();

        // false lets the web view load the http link itself, and the progress bar shows.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://h5.example/next"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pb_progress_bar).getVisibility());

        // An alipays link is taken out of the web view and opened by an ACTION_VIEW intent with
        // the same url as data.
        assertTrue(client.shouldOverrideUrlLoading(view, "alipays://platformapi/startapp?appId=1"));
        Intent alipay = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals("alipays://platformapi/startapp?appId=1", alipay.getDataString());

        // A weixin link also leaves the web view; after idling, a toast shows and the link is
        // started the same way.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/business/?t=1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在打开客服系统，请稍等", ShadowToast.getTextOfLatestToast());
        assertEquals("weixin://dl/business/?t=1", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPagesCameraRequestWaitsForTheUsersAnswer() {
        WebActivity screen = open("https://h5.example/consult", "视频咨询", "");
        List<String> granted = new ArrayList<>();
        // A hand-made request that asks only for the camera and records what is granted.
        page(screen).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://h5.example/");
            }

            @Override
            public String[] getResources() {
                return new String[] {RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                granted.addAll(List.of(resources));
            }

            @Override
            public void deny() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is granted before the user answers the dialog.
        assertTrue(granted.isEmpty());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("https://h5.example/ 请求使用摄像头或麦克风", shadowOf(ask).getMessage().toString());
        // The positive button grants exactly the resources the page asked for.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted);
    }
}
