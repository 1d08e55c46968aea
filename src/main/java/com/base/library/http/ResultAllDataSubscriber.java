/*
 * Registers itself with the owner and drives the loading dialog in the same way as
 * ResultDataSubscriber. Every outcome that is not a success is routed into the single
 * onError(IResultData) hook: a null result, a non-success code, or a thrown error. Subclasses
 * therefore always deal with one envelope shape.
 */
package com.base.library.http;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Like ResultDataSubscriber, but hands on the whole result: onSuccess gets a result whose code is
 * SUCCESS_CODE, onError any other result, or one made from a failed call's code and message (its
 * message shown as a toast unless a subclass overrides onError without calling it).
 */
public abstract class ResultAllDataSubscriber<T> extends DisposableSubscriber<IResultData<T>> {
    /**
     * May be null. Then the request is not registered anywhere, and dialogLoading has no effect.
     */
    private final NetDisposableInterface netDispose;
    private final boolean dialogLoading;

    public ResultAllDataSubscriber(NetDisposableInterface netDispose, boolean dialogLoading) {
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
        // super.onStart() requests an unbounded number of items, so registration and the dialog
        // are in place before any result can arrive.
        super.onStart();
    }

    @Override
    public void onNext(IResultData<T> result) {
        // The dialog is closed before either hook runs, so a subclass reacting in onSuccess or
        // onError no longer sees it.
        endLoading();
        if (result == null) {
            // A null result becomes an envelope with code -1 and the data message, so
            // onError(IResultData) never receives null.
            onError(new ResponseData<T>(HttpErrors.NET_ERROR_CODE, HttpErrors.DATA_ERROR_MSG, null));
        } else if (result.getCode() == ResultDataSubscriber.SUCCESS_CODE) {
            onSuccess(result);
        } else {
            onError(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        endLoading();
        // A thrown error becomes an envelope too. For example, an HttpException with status 404
        // gives code 404 and the server message with 404 in it. A timeout gives -1 with the
        // network message.
        onError(new ResponseData<T>(HttpErrors.codeOf(e), HttpErrors.messageOf(e), null));
    }

    /**
     * The default only toasts the envelope's message. Override this to react to particular codes,
     * and call super to keep the toast.
     */
    public void onError(IResultData<T> resultData) {
        HttpErrors.toast(resultData.getMsg());
    }

    public abstract void onSuccess(IResultData<T> resultData);

    private void endLoading() {
        if (netDispose != null && dialogLoading) {
            netDispose.showLoading(false);
        }
    }
}
