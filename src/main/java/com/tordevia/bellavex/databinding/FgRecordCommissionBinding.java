/*
 * Declares fg_record_commission's RecyclerView and refresh layout as public final fields and holds
 * a @Bindable RecordCommissionViewModel. Every factory routes to inflateInternal or bind with
 * R.layout.fg_record_commission. Overloads without a component supply DataBindingUtil's default
 * component. The subclass stores the view model.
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
import com.tordevia.bellavex.viewModel.RecordCommissionViewModel;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;

/**
 * Binding for fg_record_commission: the commission list in its refresh layout; the viewModel variable is only kept.
 */
public abstract class FgRecordCommissionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final MySmartRefreshLayout smartLayout;

  @Bindable
  protected RecordCommissionViewModel mViewModel;

  /**
   * The subclass passes its local field count and the two views cast from its bindings array.
   */
  public FgRecordCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvData, MySmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvData = rlvData;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FgRecordCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgRecordCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgRecordCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a non-null root and attachToRoot true, the inflated layout is added to root. Otherwise
    // it is returned detached.
    return ViewDataBinding.<FgRecordCommissionBinding>inflateInternal(inflater, R.layout.fg_record_commission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgRecordCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgRecordCommissionBinding>inflateInternal(inflater, R.layout.fg_record_commission, null, false, component);
  }

  public static FgRecordCommissionBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgRecordCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fg_record_commission.
    return (FgRecordCommissionBinding)bind(component, view, R.layout.fg_record_commission);
  }

  @Nullable
  public RecordCommissionViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RecordCommissionViewModel viewModel);
}
