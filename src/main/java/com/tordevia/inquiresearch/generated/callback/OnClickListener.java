/*
 * Turns a view click into a call on a shared Listener, passing the source id fixed at construction
 * so one listener can tell which view was clicked.
 */
package com.tordevia.inquiresearch.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener; public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {  this.mListener = listener; this.mSourceId = sourceId; }
    @Override
    public void onClick(android.view.View callbackArg_0) { mListener._internalCallbackOnClick(mSourceId, callbackArg_0); }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
