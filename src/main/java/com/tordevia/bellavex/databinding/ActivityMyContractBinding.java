/*
 * Declares the binding for the activity_my_contract layout, exposing its RecyclerView, its
 * MySmartRefreshLayout and a bindable MyContractViewModel. A concrete subclass must implement
 * setViewModel. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_my_contract, and the short overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.MyContractViewModel;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;

public abstract class ActivityMyContractBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
     * returns whatever is stored.
     */
    @Bindable
    protected MyContractViewModel mViewModel;
    @NonNull
    public final RecyclerView rlvMyContract;
    @NonNull
    public final MySmartRefreshLayout smartLayout;

    /**
     * _localFieldCount is the number of observer slots the subclass needs, and it goes unchanged
     * to ViewDataBinding.
     */
    public ActivityMyContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rlvMyContract
        , MySmartRefreshLayout smartLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvMyContract = rlvMyContract;
        this.smartLayout = smartLayout;
    }

    @Nullable
    public MyContractViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyContractViewModel viewModel);

    @NonNull
    public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to inflateInternal unchanged, along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing an ActivityMyContractBinding.
        return (ActivityMyContractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_contract, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyContractBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_contract, null, false, component);
    }

    @Deprecated
    public static ActivityMyContractBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, tied to this layout id, instead of inflating a
        // new one.
        return (ActivityMyContractBinding)bind(component, view, R.layout.activity_my_contract);
    }
}
