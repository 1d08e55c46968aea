/*
 * Abstract binding for the password-login layout that exposes eleven views and holds mVm. The
 * concrete subclass supplies the views in its constructor and implements setVm. The static inflate
 * and bind overloads all resolve to R.layout.activity_fbw_login_by_password. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads that
 * take one explicitly.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.login.vm.FbwLoginByPassWordViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwLoginByPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * isvLook and ivContract are IconFontTextView instances whose text the subclass sets to
   * icon-font strings chosen by the model's lock and agree states.
   */
  @NonNull
  public final IconFontTextView isvLook;

  @NonNull
  public final IconFontTextView ivContract;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvForgetPassWord;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Read by the subclass during binding and at click time, so it may be null before setVm runs.
   */
  @Bindable
  protected FbwLoginByPassWordViewModel mVm;

  /**
   * The field order here matches the order of the casts in the subclass constructor; swapping two
   * arguments of the same type would bind the wrong view.
   */
  public ActivityFbwLoginByPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, EditText etPassword, EditText etPhone,
      IconFontTextView isvLook, IconFontTextView ivContract, ImageView ivLogo,
      NavigationBar navBar, TextView tvCodeLogin, TextView tvContract, TextView tvForgetPassWord,
      TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.isvLook = isvLook;
    this.ivContract = ivContract;
    this.ivLogo = ivLogo;
    this.navBar = navBar;
    this.tvCodeLogin = tvCodeLogin;
    this.tvContract = tvContract;
    this.tvForgetPassWord = tvForgetPassWord;
    this.tvPhoneCode = tvPhoneCode;
  }

  /**
   * Abstract so the subclass can mark the model-dependent bindings dirty when the model changes.
   */
  public abstract void setVm(@Nullable FbwLoginByPassWordViewModel vm);

  @Nullable
  public FbwLoginByPassWordViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityFbwLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFbwLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFbwLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ActivityFbwLoginByPasswordBinding>inflateInternal(inflater, R.layout.activity_fbw_login_by_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFbwLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root straight away.
    return ViewDataBinding.<ActivityFbwLoginByPasswordBinding>inflateInternal(inflater, R.layout.activity_fbw_login_by_password, root, attachToRoot, component);
  }

  public static ActivityFbwLoginByPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwLoginByPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the one the view was inflated from, or the cast cannot succeed.
    return (ActivityFbwLoginByPasswordBinding)bind(component, view, R.layout.activity_fbw_login_by_password);
  }
}
