/*
 * Holds the withdraw-record layout's RecyclerView and refresh layout as fields, plus a bindable
 * WithdrawRecordViewModel, and offers factories that inflate activity_withdraw_record or bind to
 * an existing view from it. Factory overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads that pass it to ViewDataBinding's helpers.
 * Setting the view model is abstract, so a concrete subclass decides how mViewModel is stored and
 * refreshed. getViewModel reads that field back.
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
import com.tordevia.bellavex.viewModel.WithdrawRecordViewModel;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvTextProgress;

  @NonNull
  public final MySmartRefreshLayout smartLayout;

  /**
   * Protected so the concrete subclass can assign it in setViewModel; it stays null until that
   * happens.
   */
  @Bindable
  protected WithdrawRecordViewModel mViewModel;

  public ActivityWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvTextProgress, MySmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvTextProgress = rlvTextProgress;
    this.smartLayout = smartLayout;
  }

  /**
   * Must store the model in mViewModel for getViewModel to return it, since getViewModel only
   * reads that field.
   */
  public abstract void setViewModel(@Nullable WithdrawRecordViewModel viewModel);

  @Nullable
  public WithdrawRecordViewModel getViewModel() {
    // Returns whatever was last stored, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent; the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which holds only for views from activity_withdraw_record.
    return (ActivityWithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }
}
