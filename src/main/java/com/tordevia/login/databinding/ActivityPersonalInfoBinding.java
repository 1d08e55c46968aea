/*
 * Declares the navigation bar reference and two bindable variables for activity_personal_info: a
 * FbwUserInfo bean and a FbwPersonalInfoViewModel. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding. The subclass implements setBean and setVm to store
 * values and schedule redraws.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.login.mine.vm.FbwPersonalInfoViewModel;
import com.tordevia.serviceslogin.FbwUserInfo;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  /**
   * The user data shown by the layout. getBean returns null until setBean is called.
   */
  @Bindable
  protected FbwUserInfo mBean;

  /**
   * The screen model. getVm returns null until setVm is called.
   */
  @Bindable
  protected FbwPersonalInfoViewModel mVm;

  /**
   * Only the navigation bar is kept as a field. _localFieldCount goes to the superclass to size
   * its registry of observed fields.
   */
  public ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
  }

  public abstract void setBean(@Nullable FbwUserInfo bean);

  @Nullable
  public FbwUserInfo getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable FbwPersonalInfoViewModel vm);

  @Nullable
  public FbwPersonalInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_personal_info for this cast to hold.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
