/*
 * Subscribes to a request's envelope, registers itself with the owner in onStart and closes the
 * loading dialog when the outcome arrives. It then passes the unwrapped code and data, or a code
 * and message, to the subclass.
 */
package com.base.library.http;

import com.base.library.http.model.IResultData;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Unwraps a request's result: a result whose code is SUCCESS_CODE goes to onSuccess with its data,
 * any other code, and a failed call, to onError with a code and a message (shown as a toast unless
 * a subclass overrides onError without calling it). The owner keeps the request and, when
 * dialogLoading is set, shows its loading dialog until the result is in.
 */
public abstract class ResultDataSubscriber<T> extends DisposableSubscriber<IResultData<T>> {
    /**
     * ResultAllDataSubscriber and GsonConverterFactory compare against this same value. Changing
     * it changes what all three count as success.
     */
    public static final int SUCCESS_CODE = 1;

    /**
     * May be null. Then the request is not registered with any owner, and no dialog is shown or
     * hidden.
     */
    private final NetDisposableInterface netDispose;
    private final boolean dialogLoading;

    public ResultDataSubscriber(NetDisposableInterface netDispose, boolean dialogLoading) {
        this.netDispose = netDispose;
        this.dialogLoading = dialogLoading;
    }

    @Override
    protected void onStart() {
        if (netDispose != null) {
            netDispose.addDisposable(this);
            if (dialogLoading) {
                netDispose.showLoading(true);
            }
        }
        // super.onStart() requests an unbounded number of items, so this must come after the owner
        // has the request and the dialog is up.
        super.onStart();
    }

    @Override
    public void onNext(IResultData<T> result) {
        endLoading();
        if (result == null) {
            onError(HttpErrors.NET_ERROR_CODE, HttpErrors.DATA_ERROR_MSG);
        } else if (result.getCode() == SUCCESS_CODE) {
            // The code passed here is always SUCCESS_CODE. The data may still be null if the
            // server sent none.
            onSuccess(result.getCode(), result.getData());
        } else {
            // The server's own msg is what gets toasted by default. A null or empty msg shows
            // nothing.
            onError(result.getCode(), result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        endLoading();
        // For example, an HttpException with status 500 gives onError(500, server message with
        // 500). An IOException gives onError(-1, network message).
        onError(HttpErrors.codeOf(e), HttpErrors.messageOf(e));
    }

    /**
     * Override to handle specific codes, and call super to keep the toast.
     */
    public void onError(int code, String message) {
        HttpErrors.toast(message);
    }

    public abstract void onSuccess(int code, T data);

    /**
     * Called from both onNext and onError, so a dialog opened in onStart is hidden once a result
     * or an error arrives.
     */
    private void endLoading() {
        if (netDispose != null && dialogLoading) {
            netDispose.showLoading(false);
        }
    }
}
