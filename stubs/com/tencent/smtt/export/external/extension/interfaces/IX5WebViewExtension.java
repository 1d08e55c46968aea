/*
 * Stand-in for Tencent's X5 web view SDK (TBS, com.tencent.smtt). The real SDK loads its X5
 * browser core as a native, downloaded component, which can't be had here. This stand-in keeps
 * the SDK's types and hands the work to Android's own WebView (android.webkit), so pages
 * load through it, under Robolectric too; the X5-only extras answer "no X5 core". Written from
 * the callers.
 */
package com.tencent.smtt.export.external.extension.interfaces;

import android.graphics.Canvas;
import android.os.Bundle;

/** Extras of the X5 core. With no X5 core here, WebView.getX5WebViewExtension() answers null. */
public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle data);

    void snapshotWholePage(Canvas canvas, boolean scroll, boolean full, Runnable done);
}
