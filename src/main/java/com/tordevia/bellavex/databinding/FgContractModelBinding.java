/*
 * Exposes fg_contract_model's RecyclerView and refresh layout as public final fields, together
 * with a @Bindable ContractModelViewModel. The static inflate and bind overloads all reduce to
 * inflateInternal or bind with R.layout.fg_contract_model. Where no component is given,
 * DataBindingUtil's default component is used. The subclass implements setViewModel.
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
import com.tordevia.bellavex.viewModel.ContractModelViewModel;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;

/**
 * Binding for fg_contract_model: the contract model grid in its refresh layout; the viewModel variable is only kept.
 */
public abstract class FgContractModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContract;

  @NonNull
  public final MySmartRefreshLayout smartLayout;

  @Bindable
  protected ContractModelViewModel mViewModel;

  /**
   * The subclass supplies the local field count and the two views it found in its bindings array.
   */
  public FgContractModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvContract, MySmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContract = rlvContract;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FgContractModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgContractModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgContractModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a non-null root adds the inflated layout to that root. A null
    // root always returns it unattached.
    return ViewDataBinding.<FgContractModelBinding>inflateInternal(inflater, R.layout.fg_contract_model, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgContractModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgContractModelBinding>inflateInternal(inflater, R.layout.fg_contract_model, null, false, component);
  }

  public static FgContractModelBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated overload performs the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgContractModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fg_contract_model, or the result cannot be this type.
    return (FgContractModelBinding)bind(component, view, R.layout.fg_contract_model);
  }

  @Nullable
  public ContractModelViewModel getViewModel() {
    // Stays null until the subclass's setViewModel stores a value.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ContractModelViewModel viewModel);
}
