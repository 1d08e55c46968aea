/*
 * Declares the binding type for R.layout.activity_pay_suc. It exposes four views from that layout
 * (layoutGroupService, layoutVip, tvVipWelcome and videoNewsSuc), holds a PaySucModel, and
 * provides inflate and bind factories. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.PaySucModel;

public abstract class ActivityPaySucBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGroupService;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final TextView tvVipWelcome;

  @NonNull
  public final LinearLayout videoNewsSuc;

  /**
   * Set only through the abstract setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected PaySucModel mViewModel;

  /**
   * The four views are stored exactly as passed, after the base constructor has received the root
   * and the field count.
   */
  public ActivityPaySucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutGroupService, LinearLayout layoutVip, TextView tvVipWelcome,
      LinearLayout videoNewsSuc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGroupService = layoutGroupService;
    this.layoutVip = layoutVip;
    this.tvVipWelcome = tvVipWelcome;
    this.videoNewsSuc = videoNewsSuc;
  }

  /**
   * The implementation decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PaySucModel viewModel);

  @Nullable
  public PaySucModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaySucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the result is not attached to any view group.
    return ViewDataBinding.<ActivityPaySucBinding>inflateInternal(inflater, R.layout.activity_pay_suc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaySucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityPaySucBinding>inflateInternal(inflater, R.layout.activity_pay_suc, root, attachToRoot, component);
  }

  public static ActivityPaySucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaySucBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_pay_suc for the cast to hold.
    return (ActivityPaySucBinding)bind(component, view, R.layout.activity_pay_suc);
  }
}
