/*
 * Single-method callback accepted by HiLoadingLayoutInter.setOnEmptyListener.
 */
package com.tordevia.uilib.layout;

public interface HiEmptyListener {
    void onEmpty();
}
