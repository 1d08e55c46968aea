/*
 * Declares the typed view fields and the viewModel variable for fg_account_fans, plus static
 * factories that all end in ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default component. Storing the view model
 * is left to the subclass.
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
 * Binding for fg_account_fans: the fans list in its refresh layout; the viewModel variable is only kept.
 */
public abstract class FgAccountFansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final MySmartRefreshLayout smartLayout;

  @Bindable
  protected RecordCommissionViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two views come from the subclass's
   * bindings array.
   */
  public FgAccountFansBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlvData, MySmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvData = rlvData;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FgAccountFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgAccountFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgAccountFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root it is returned
    // unattached.
    return ViewDataBinding.<FgAccountFansBinding>inflateInternal(inflater, R.layout.fg_account_fans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgAccountFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgAccountFansBinding>inflateInternal(inflater, R.layout.fg_account_fans, null, false, component);
  }

  public static FgAccountFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAccountFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fg_account_fans.
    return (FgAccountFansBinding)bind(component, view, R.layout.fg_account_fans);
  }

  @Nullable
  public RecordCommissionViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RecordCommissionViewModel viewModel);
}
