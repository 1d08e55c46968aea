/*
 * Holds typed references to the six identified views of the phone-code login layout and one
 * view-model variable, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The factories without a component argument pass DataBindingUtil's
 * default component to their twins. Those twins reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The view fields are final and set once in the
 * constructor, while the view model is written only through setVm, which a concrete subclass
 * supplies.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.login.vm.FbwLoginByPhoneCodeViewModel;
import com.tordevia.uilib.code.VerificationCodeInputView;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFawLoginByPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  /**
   * Read by getVm and written only through setVm, so it stays null until a view model is set.
   */
  @Bindable
  protected FbwLoginByPhoneCodeViewModel mVm;

  /**
   * Stores views the caller has already located; _localFieldCount tells ViewDataBinding how many
   * observable fields this binding tracks.
   */
  public ActivityFawLoginByPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, NavigationBar navBar, TextView tvPhone, TextView tvPhoneCode, TextView tvTime,
      VerificationCodeInputView vcivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.navBar = navBar;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvTime = tvTime;
    this.vcivCode = vcivCode;
  }

  public abstract void setVm(@Nullable FbwLoginByPhoneCodeViewModel vm);

  @Nullable
  public FbwLoginByPhoneCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFawLoginByPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that have no custom binding component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFawLoginByPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return ViewDataBinding.<ActivityFawLoginByPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_faw_login_by_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFawLoginByPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFawLoginByPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityFawLoginByPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_faw_login_by_phone_code, null, false, component);
  }

  public static ActivityFawLoginByPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFawLoginByPhoneCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, so the view must be the root of
    // this layout for the cast to hold.
    return (ActivityFawLoginByPhoneCodeBinding)bind(component, view, R.layout.activity_faw_login_by_phone_code);
  }
}
