package com.tordevia.base.generated.callback;

import android.view.View;

/**
 * Forwards each click to one shared Listener, tagged with mSourceId so the listener can tell which
 * binding callback fired.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * A single implementation handles every source id and must switch on sourceId itself.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
