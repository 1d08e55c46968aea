/*
 * Declares the base binding for the search result layout, exposing five of its views and a
 * `@Bindable` `InquireSearchResultViewModel` for subclasses to bind. The static `inflate` and
 * `bind` overloads all end in `ViewDataBinding` with layout `activity_inquire_result`, using the
 * default binding component unless one is given.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.vm.InquireSearchResultViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityInquireResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutSwitch;
    @NonNull
    public final NavigationBar navBar;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final PageRefreshLayout rvRefresh;
    @NonNull
    public final IconFontTextView viewStatus;
    /**
     * Subclasses assign this in `setVm`; `getVm` only returns it, so it stays null until a view
     * model is set.
     */
    @Bindable
    protected InquireSearchResultViewModel mVm;
    public ActivityInquireResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutSwitch, NavigationBar navBar, RecyclerView rvList, PageRefreshLayout rvRefresh, IconFontTextView viewStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSwitch = layoutSwitch;
        this.navBar = navBar;
        this.rvList = rvList;
        this.rvRefresh = rvRefresh;
        this.viewStatus = viewStatus;
    }
    public abstract void setVm(@Nullable InquireSearchResultViewModel Vm);
    @Nullable
    public InquireSearchResultViewModel getVm() {
        return mVm;
    }
    /**
     * Uses the app-wide default binding component; with `attachToRoot` true the inflated root is
     * added to `root`.
     */
    @NonNull
    public static ActivityInquireResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInquireResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent, so layout parameters from a parent are not applied to the inflated
     * root.
     */
    @Deprecated
    @NonNull
    public static ActivityInquireResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityInquireResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inquire_result, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityInquireResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInquireResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inquire_result, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view. The cast assumes the view was inflated from
     * `activity_inquire_result`.
     */
    public static ActivityInquireResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInquireResultBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityInquireResultBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_inquire_result);
    }
}
