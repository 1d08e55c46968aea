/*
 * Adapts View.OnClickListener to a shared Listener, passing a fixed callbackId with each click so
 * one listener can tell apart many views.
 */
package com.tordevia.caseSearch.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        // No null check: a null listener would fail here on the first click.
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
