/*
 * Stand-in for Tencent's X5 web view SDK (TBS, com.tencent.smtt). The real SDK loads its X5
 * browser core as a native, downloaded component, which can't be had here. This stand-in keeps
 * the SDK's types and hands the work to Android's own WebView (android.webkit), so pages
 * load through it, under Robolectric too; the X5-only extras answer "no X5 core". Written from
 * the callers.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/** Told of a page's loading; WebView forwards Android's WebViewClient calls here. */
public class WebViewClient {
    /** False: the web view loads the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    /** Null: the network answers. */
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    /** A page with a certificate error is not loaded. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
