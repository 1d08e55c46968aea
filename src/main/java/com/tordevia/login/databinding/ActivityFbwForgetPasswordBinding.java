/*
 * Abstract binding for the forgot-password layout that holds its container FrameLayout, its navBar
 * and the view model field mVm. Every static inflate and bind overload ends up at
 * R.layout.activity_fbw_forget_password. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The concrete
 * subclass supplies the views and decides in setVm how a model change is handled.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.login.vm.FbwLoginByPassWordViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NavigationBar navBar;

  @Bindable
  protected FbwLoginByPassWordViewModel mVm;

  /**
   * The subclass passes the views it took from the mapped bindings array; _localFieldCount is the
   * number of observables it may register.
   */
  public ActivityFbwForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, NavigationBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navBar = navBar;
  }

  /**
   * Abstract so the subclass decides whether setting the model marks anything dirty or requests a
   * rebind.
   */
  public abstract void setVm(@Nullable FbwLoginByPassWordViewModel vm);

  @Nullable
  public FbwLoginByPassWordViewModel getVm() {
    // Returns whatever setVm last stored, which is null until it is called.
    return mVm;
  }

  @NonNull
  public static ActivityFbwForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFbwForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFbwForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is not added to any view group, so
    // the caller must attach it.
    return ViewDataBinding.<ActivityFbwForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_fbw_forget_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFbwForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_fbw_forget_password, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityFbwForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_fbw_forget_password; the layout id tells the
    // base class which binding to build.
    return (ActivityFbwForgetPasswordBinding)bind(component, view, R.layout.activity_fbw_forget_password);
  }
}
