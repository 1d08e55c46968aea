/*
 * Forwards a view click to one shared Listener together with the integer fixed at construction.
 */
package com.tencent.qcloud.tim.uikit.generated.callback;

import android.view.View;

/**
 * Generated click adapter that forwards each click with a fixed source id, so one Listener can
 * handle many views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;

    /**
     * The value passed back on every click, which lets the listener tell apart the views that
     * share it.
     */
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        // Passes the id given at construction so the listener can tell which view was clicked.
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
