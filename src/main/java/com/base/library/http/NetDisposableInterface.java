/*
 * Contract the subscribers call into from onStart and again when a result or an error arrives.
 */
package com.base.library.http;

import io.reactivex.disposables.Disposable;

/**
 * The owner of requests (a view model, a page): it keeps each request to dispose of it when it
 * ends, and is told when a request that asked for the loading dialog starts and ends.
 */
public interface NetDisposableInterface {
    void addDisposable(Disposable disposable);

    /**
     * Called with true from onStart and with false once a result or an error is in, only for
     * subscribers built with dialogLoading.
     */
    void showLoading(boolean show);
}
