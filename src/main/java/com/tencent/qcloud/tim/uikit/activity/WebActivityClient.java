package com.tencent.qcloud.tim.uikit.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebActivityClient extends WebViewClient {
    final WebActivity webActivity;

    public WebActivityClient(WebActivity webActivity) {
        this.webActivity = webActivity;
    }

    private void addImageClickListener(WebView webView) {
        // The script only reaches native code if an object named androidH5 is exposed to the page.
        // Running it on every page finish covers images on each newly loaded page.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      " +
                "{          window.androidH5.openImage(this.src);      }  }" +
                "})()");
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        webActivity.progressBar.setVisibility(View.GONE);
        // The handlers are attached before the finish event is forwarded to the activity.
        addImageClickListener(webView);
        super.onPageFinished(webView, str);
        webActivity.onPageFinished(webView, str);

    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        webActivity.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {

        if (str.startsWith("alipays:") || str.startsWith("alipay")) {
            // If no installed app handles the alipay link, startActivity throws. The catch then
            // offers a dialog that opens the Alipay download page instead.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(str));
                webActivity.getMContext().startActivity(intent);
            } catch (Exception e) {
                // 防止没有安装的情况
                new AlertDialog.Builder(webActivity.getMContext())
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", (dialog, which) -> {
                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                            webActivity.getMContext().startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                        }).setNegativeButton("取消", null).show();

            }
            // Returning true keeps the WebView from trying to load the app scheme itself.
            return true;
        } else if (str.startsWith("weixin://")) {

            // The toast is posted through runOnUiThread before the external weixin app is
            // launched.
            webActivity.runOnUiThread(() -> Toast.makeText(webActivity.getMContext(), "正在打开客服系统，请稍等", Toast.LENGTH_SHORT).show());
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                webActivity.getMContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (str.startsWith("https") || str.startsWith("http")) {
            webActivity.progressBar.setVisibility(View.VISIBLE);
            webActivity.progressBar.setProgress(0);
            return false;
        } else if (str.startsWith("tel:")) {
            // For example, "tel:10086" becomes callPhone("10086").
            webActivity.callPhone(str.replace("tel:", ""));
            return true;
        } else if (str.startsWith("tel://")) {
            webActivity.callPhone(str.replace("tel://", ""));
            return true;
        } else {
            // Unknown schemes return false, so the WebView attempts to load them itself.
            return false;
        }
    }
}
