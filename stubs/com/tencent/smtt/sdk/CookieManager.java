/*
 * Stand-in for Tencent's X5 web view SDK (TBS, com.tencent.smtt). The real SDK loads its X5
 * browser core as a native, downloaded component, which can't be had here. This stand-in keeps
 * the SDK's types and hands the work to Android's own WebView (android.webkit), so pages
 * load through it, under Robolectric too; the X5-only extras answer "no X5 core". Written from
 * the callers.
 */
package com.tencent.smtt.sdk;

/** The web view's cookies: Android's WebView's cookie store. */
public class CookieManager {
    private static final CookieManager INSTANCE = new CookieManager();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        android.webkit.CookieManager.getInstance().removeSessionCookies(callback);
    }

    public void removeAllCookie() {
        android.webkit.CookieManager.getInstance().removeAllCookies(null);
    }

    public void flush() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
