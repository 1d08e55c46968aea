/*
 * Gives typed access to six views of the view_login_by_one_click layout: a logo ImageView, a
 * ConstraintLayout named layoutKeyPhone and four TextViews for phone, operator, key-phone login
 * and other-phone login. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout's id, and the bind overloads end in ViewDataBinding.bind. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used. The concrete subclass hands every view to
 * the constructor once, and the final fields keep them.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;

public abstract class ViewLoginByOneClickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutKeyPhone;

  @NonNull
  public final TextView tvKeyPhoneLogin;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, so each argument
   * must be matched to its parameter by name.
   */
  public ViewLoginByOneClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ConstraintLayout layoutKeyPhone, TextView tvKeyPhoneLogin,
      TextView tvOperator, TextView tvOtherPhoneLogin, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutKeyPhone = layoutKeyPhone;
    this.tvKeyPhoneLogin = tvKeyPhoneLogin;
    this.tvOperator = tvOperator;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ViewLoginByOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginByOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginByOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the layout's root view receives no parent layout params.
    return ViewDataBinding.<ViewLoginByOneClickBinding>inflateInternal(inflater, R.layout.view_login_by_one_click, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginByOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginByOneClickBinding>inflateInternal(inflater, R.layout.view_login_by_one_click, root, attachToRoot, component);
  }

  public static ViewLoginByOneClickBinding bind(@NonNull View view) {
    // The view should be the root of an inflated view_login_by_one_click layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginByOneClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoginByOneClickBinding)bind(component, view, R.layout.view_login_by_one_click);
  }
}
