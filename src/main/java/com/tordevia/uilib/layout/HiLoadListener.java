/*
 * Single-method callback accepted by HiLoadingLayoutInter.setLoadListener.
 */
package com.tordevia.uilib.layout;

public interface HiLoadListener {
    void onLoad();
}
