/*
 * Gives typed access to four views of the view_login_by_mobile_code layout: a phone EditText, two
 * TextViews named tvCodeLogin and tvLogin, and a VerifyCodeInputView. The static inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout's id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies all four views through the
 * constructor, and the fields never change afterwards.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.uilib.verifycode.VerifyCodeInputView;

public abstract class ViewLoginByMobileCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final VerifyCodeInputView vcInput;

  /**
   * The parameter order (etPhone, tvCodeLogin, tvLogin, vcInput) does not follow the slot order in
   * the subclass, so callers must match each view to its parameter by name.
   */
  public ViewLoginByMobileCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, TextView tvCodeLogin, TextView tvLogin,
      VerifyCodeInputView vcInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvCodeLogin = tvCodeLogin;
    this.tvLogin = tvLogin;
    this.vcInput = vcInput;
  }

  @NonNull
  public static ViewLoginByMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoginByMobileCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginByMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ViewLoginByMobileCodeBinding>inflateInternal(inflater, R.layout.view_login_by_mobile_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoginByMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoginByMobileCodeBinding>inflateInternal(inflater, R.layout.view_login_by_mobile_code, root, attachToRoot, component);
  }

  public static ViewLoginByMobileCodeBinding bind(@NonNull View view) {
    // The view should be the root of an inflated view_login_by_mobile_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginByMobileCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoginByMobileCodeBinding)bind(component, view, R.layout.view_login_by_mobile_code);
  }
}
