/*
 * Adapts a view click into a call on Listener carrying the integer flag fixed at construction, so
 * one Listener can serve several views and tell them apart by that flag.
 */
package com.tordevia.goods.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mFlag;

    public OnClickListener(Listener listener, int flag) {
        mListener = listener;
        mFlag = flag;
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mFlag, arg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int flag, android.view.View view);
    }
}
