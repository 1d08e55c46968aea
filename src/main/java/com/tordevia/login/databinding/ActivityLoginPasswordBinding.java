/*
 * Declares the typed view references and the model slot for the password-login layout,
 * activity_login_password. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding, and the caller gets the concrete subclass back. Callers then assign a
 * LoginByMobileCodeViewModel with setVm and read it back with getVm. The subclass supplies setVm
 * and the redraw logic.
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
import com.tordevia.login.vm.LoginByMobileCodeViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.widget.ImageSelectorView;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageSelectorView isvLook;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final LinearLayout layoutPsd;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shared with the subclass, which stores it in setVm. getVm returns it, so it is null until a
   * model is assigned.
   */
  @Bindable
  protected LoginByMobileCodeViewModel mVm;

  /**
   * Stores each view the subclass found in the inflated layout. _localFieldCount tells the
   * superclass how many observable fields may be registered.
   */
  public ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText etPassword, EditText etPhone, ImageSelectorView isvLook,
      ImageView ivContract, LinearLayout layoutPsd, NavigationBar navBar, TextView tvContract,
      TextView tvPhoneCode, TextView tvRecordNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.isvLook = isvLook;
    this.ivContract = ivContract;
    this.layoutPsd = layoutPsd;
    this.navBar = navBar;
    this.tvContract = tvContract;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRecordNumber = tvRecordNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views catch up.
   */
  public abstract void setVm(@Nullable LoginByMobileCodeViewModel vm);

  @Nullable
  public LoginByMobileCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The deprecated overload below lets a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back unattached and without parent layout parameters.
    // The caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
  }

  public static ActivityLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. That view must come from
    // activity_login_password for the cast to hold.
    return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
  }
}
