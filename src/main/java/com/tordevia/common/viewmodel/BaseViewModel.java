/*
 * Gives every view model a CompositeDisposable that collects the request subscriptions handed to
 * addDisposable and disposes of them all in onCleared. showLoading does nothing here.
 */
package com.tordevia.common.viewmodel;

import androidx.lifecycle.ViewModel;

import com.base.library.http.NetDisposableInterface;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The view models' base: the owner of their requests (HttpManage's NetDisposableInterface). The
 * requests still running when the view model is cleared are disposed of, so no result reaches a
 * page that is gone.
 */
public class BaseViewModel extends ViewModel implements NetDisposableInterface {
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * A view model has no window to show a dialog in: the pages show their loading from the view
     * model's own LiveData (the subclasses' showLoading).
     */
    @Override
    public void showLoading(boolean show) {
    }

    @Override
    protected void onCleared() {
        // clear disposes of every held subscription but, unlike dispose, leaves the container
        // usable.
        disposables.clear();
        super.onCleared();
    }
}
