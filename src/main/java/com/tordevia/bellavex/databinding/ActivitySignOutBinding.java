/*
 * Declares the typed handle for the sign-out layout: two input fields, the contract image and two
 * radius buttons are set once by the constructor, and a nullable view model slot is left for the
 * subclass's setViewModel. The static inflate and bind methods all end in the data binding library
 * with R.layout.activity_sign_out. The library builds the concrete subclass and maps the layout's
 * views into these fields, so callers reach the views through this type.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.SignOutViewModel;

public abstract class ActivitySignOutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final RadiusTextView rtvCommit;

  @NonNull
  public final RadiusTextView rtvSend;

  /**
   * Protected so the concrete subclass can store into it; getViewModel returns whatever was last
   * stored, or null before any store.
   */
  @Bindable
  protected SignOutViewModel mViewModel;

  public ActivitySignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivContract, RadiusTextView rtvCommit,
      RadiusTextView rtvSend) {
    // The parent receives the root and the count of observed fields before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivContract = ivContract;
    this.rtvCommit = rtvCommit;
    this.rtvSend = rtvSend;
  }

  public abstract void setViewModel(@Nullable SignOutViewModel viewModel);

  @Nullable
  public SignOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as the app-wide default, which may
    // be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is useful for inflating views from a third party libraries
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default component
   */
  @Deprecated
  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is useful for inflating views from a third party libraries
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} with default component
   */
  @Deprecated
  @NonNull
  public static ActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree is returned detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ActivitySignOutBinding>inflateInternal(inflater, R.layout.activity_sign_out, null, false, component);
  }

  /**
   * This is useful for binding views to pre-existing layouts
   * 
   * @deprecated use {@link #bind(View)} with default component
   */
  @Deprecated
  public static ActivitySignOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignOutBinding)bind(component, view, R.layout.activity_sign_out);
  }

  public static ActivitySignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
