/*
 * Declares typed references to the fifteen views of the activity_fbw_download_contract_list
 * layout, among them an EditText, several image and text views, two rounded count text views, a
 * paging refresh layout and a recycler list. It also declares a bindable slot for a
 * FbwDownLoadContractListViewModel. The static factories mirror those of the other bindings: each
 * one ends in inflateInternal or bind with this layout id, and the component-less overloads use
 * DataBindingUtil's default component. Reading the view model is concrete here, while storing it
 * is left to the subclass's setVm.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;
import com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel;

public abstract class ActivityFbwDownloadContractListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.EditText etKey;
    @NonNull
    public final android.widget.ImageView ivAre;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivType;
    @NonNull
    public final android.widget.LinearLayout layoutAre;
    @NonNull
    public final android.widget.LinearLayout layoutType;
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    public final com.tordevia.uilib.navtitle.NavigationBar navBar;
    @NonNull
    public final com.drake.brv.PageRefreshLayout pageRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvAreCount;
    @NonNull
    public final android.widget.TextView tvIndustry;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final com.aries.ui.view.radius.RadiusTextView tvTypeCount;
    @Bindable
    protected FbwDownLoadContractListViewModel mVm;
    /**
     * Arguments are positional. Several share a type (three ImageViews, four LinearLayouts, two
     * TextViews, two RadiusTextViews), so a swapped pair still compiles but binds the wrong view
     * to the field.
     */
    public ActivityFbwDownloadContractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.EditText etKey
        , android.widget.ImageView ivAre
        , android.widget.ImageView ivSearch
        , android.widget.ImageView ivType
        , android.widget.LinearLayout layoutAre
        , android.widget.LinearLayout layoutType
        , android.widget.LinearLayout llLayout
        , com.tordevia.uilib.navtitle.NavigationBar navBar
        , com.drake.brv.PageRefreshLayout pageRefresh
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.aries.ui.view.radius.RadiusTextView tvAreCount
        , android.widget.TextView tvIndustry
        , android.widget.TextView tvType
        , com.aries.ui.view.radius.RadiusTextView tvTypeCount
        ) {
        // Runs before any field is assigned, so the fields are still null while the superclass
        // constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etKey = etKey;
        this.ivAre = ivAre;
        this.ivSearch = ivSearch;
        this.ivType = ivType;
        this.layoutAre = layoutAre;
        this.layoutType = layoutType;
        this.llLayout = llLayout;
        this.navBar = navBar;
        this.pageRefresh = pageRefresh;
        this.rvList = rvList;
        this.tvAreCount = tvAreCount;
        this.tvIndustry = tvIndustry;
        this.tvType = tvType;
        this.tvTypeCount = tvTypeCount;
    }

    @NonNull
    public static ActivityFbwDownloadContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component means binding adapters come from DataBindingUtil's global setting,
        // not from a per-call component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwDownloadContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_fbw_download_contract_list and returns its binding. With attachToRoot
        // true, the inflated view is also added to root.
        return ViewDataBinding.<ActivityFbwDownloadContractListBinding>inflateInternal(inflater, R.layout.activity_fbw_download_contract_list, root, attachToRoot, component);
    }
    
    public static ActivityFbwDownloadContractListBinding bind(@NonNull View view) {
        // Suitable only for a view inflated from this list layout, because the overload below
        // casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFbwDownloadContractListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the framework returning a binding for
        // R.layout.activity_fbw_download_contract_list, which holds when the view came from that
        // layout.
        return (ActivityFbwDownloadContractListBinding)bind(component, view, R.layout.activity_fbw_download_contract_list);
    }
    @NonNull
    public static ActivityFbwDownloadContractListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwDownloadContractListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller owns the returned root and must add it to a
        // hierarchy, for example via setContentView.
        return ViewDataBinding.<ActivityFbwDownloadContractListBinding>inflateInternal(inflater, R.layout.activity_fbw_download_contract_list, null, false, component);
    }
    /** Get the view model */
    @Nullable
    public FbwDownLoadContractListViewModel getVm() {
        // Returns whatever the last setVm stored, or null if none has been set, so callers check
        // for null before use.
        return mVm;
    }
    /** Set the view model*/
    public abstract void setVm(@Nullable FbwDownLoadContractListViewModel Vm);
}
