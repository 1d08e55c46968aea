/*
 * Stand-in for Tencent's X5 web view SDK (TBS, com.tencent.smtt). The real SDK loads its X5
 * browser core as a native, downloaded component, which can't be had here. This stand-in keeps
 * the SDK's types and hands the work to Android's own WebView (android.webkit), so pages
 * load through it, under Robolectric too; the X5-only extras answer "no X5 core". Written from
 * the callers.
 */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

/** A response the app gives in place of the network's. */
public class WebResourceResponse {
    private final String mimeType;
    private final String encoding;
    private final InputStream data;

    /**
     * Only the three-argument form exists here; the real class also carries a status code, a
     * reason phrase and response headers.
     */
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public InputStream getData() {
        return data;
    }
}
