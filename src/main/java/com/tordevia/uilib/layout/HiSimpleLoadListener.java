/*
 * Extends the single onLoad callback with hooks for the start and the end of a load.
 */
package com.tordevia.uilib.layout;

public interface HiSimpleLoadListener extends HiLoadListener {
    void onLoadStart();

    void onLoadEnd();
}
