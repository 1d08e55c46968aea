/*
 * Base fragment that inflates the subclass's layout in onCreateView and, once the view exists,
 * runs the subclass's three setup hooks in a fixed order. It keeps the binding and root view for
 * subclasses and shows or hides the library's empty view over getLoadSirView through a
 * StateViewHelper it owns. View models come from a provider scoped to the fragment.
 */
package com.base.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.R;

/**
 * A fragment over the subclass's data-binding layout (the name is spelled so by its users). When
 * its view is made it sets the page going in this order: initView, initDate, initViewDate.
 */
public abstract class BaseFragmnet extends Fragment {
    private ViewDataBinding mViewDataBinding;
    private View mRootView;
    private final StateViewHelper mStateViewHelper = new StateViewHelper();

    protected abstract int getLayoutId();

    protected abstract void initView(View v);

    protected abstract void initDate();

    protected abstract void initViewDate(View v);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // DataBindingUtil.inflate gives null for a layout without data binding, and the plain
        // inflate then keeps such pages working, with getViewDataBinding returning null.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mRootView = mViewDataBinding != null ? mViewDataBinding.getRoot()
                : inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every new view, so when the view is destroyed and made again, all three hooks
        // run again.
        initView(view);
        initDate();
        initViewDate(view);
    }

    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    /** The fragment's own view models: each lives as long as the fragment. */
    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    /** The view that the empty state covers: by default the whole fragment. */
    public View getLoadSirView() {
        // showNoDataView and showSuccess both act on this view, so an override must return the
        // same view each time.
        return mRootView;
    }

    public void showNoDataView() {
        // The first call wraps the view in a frame and inflates layout_empty; later calls reuse
        // that empty view.
        mStateViewHelper.showEmpty(getLoadSirView(), R.layout.layout_empty);
    }

    public void showSuccess() {
        mStateViewHelper.showContent(getLoadSirView());
    }
}
