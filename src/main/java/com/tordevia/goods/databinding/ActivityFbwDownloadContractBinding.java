/*
 * Declares typed references to the three views of the activity_fbw_download_contract layout: a
 * navigation bar, a paging refresh layout and a recycler list. It also declares the static
 * factories that create or attach the binding. Each factory ends in either inflateInternal or bind
 * with that same layout id. The overloads without a component argument pass DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

public abstract class ActivityFbwDownloadContractBinding extends ViewDataBinding {

    @NonNull
    public final com.tordevia.uilib.navtitle.NavigationBar navBar;
    @NonNull
    public final com.drake.brv.PageRefreshLayout pageRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Subclasses pass in views they have already mapped. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public ActivityFbwDownloadContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tordevia.uilib.navtitle.NavigationBar navBar
        , com.drake.brv.PageRefreshLayout pageRefresh
        , androidx.recyclerview.widget.RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.pageRefresh = pageRefresh;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivityFbwDownloadContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. With attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwDownloadContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFbwDownloadContractBinding>inflateInternal(inflater, R.layout.activity_fbw_download_contract, root, attachToRoot, component);
    }
    
    /**
     * Expects a view inflated from this same layout, since the cast in the overload below depends
     * on that.
     */
    public static ActivityFbwDownloadContractBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFbwDownloadContractBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFbwDownloadContractBinding)bind(component, view, R.layout.activity_fbw_download_contract);
    }
    @NonNull
    public static ActivityFbwDownloadContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwDownloadContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag return a root view with no parent, so the caller attaches
        // it, for example via setContentView.
        return ViewDataBinding.<ActivityFbwDownloadContractBinding>inflateInternal(inflater, R.layout.activity_fbw_download_contract, null, false, component);
    }
}
