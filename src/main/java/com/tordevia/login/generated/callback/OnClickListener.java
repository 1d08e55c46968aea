/*
 * Adapts a View click into a call on a shared Listener, tagging it with the clickId fixed at
 * construction so that one Listener can tell several views' clicks apart.
 */
package com.tordevia.login.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int clickId;

    public interface Listener {
        void _internalCallbackOnClick(int id, android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int clickId) {
        this.listener = listener;
        this.clickId = clickId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(clickId, callbackArg_0);
    }
}
