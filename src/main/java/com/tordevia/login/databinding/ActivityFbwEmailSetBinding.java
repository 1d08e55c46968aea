/*
 * Gives typed access to the email-setting layout's views (an email input, the navigation bar and a
 * tips text) and holds one String variable named email. getEmail reads the stored field, and
 * setEmail is abstract, so a concrete subclass decides how the value is stored and shown. The
 * inflate overloads without a component pass DataBindingUtil's default component onward. The
 * component-taking overloads call inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwEmailSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Stays null until setEmail is called; getEmail returns it unchanged.
   */
  @Bindable
  protected String mEmail;

  /**
   * The three views are final and set once here, after the super call.
   */
  public ActivityFbwEmailSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, NavigationBar navBar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.navBar = navBar;
    this.tvTips = tvTips;
  }

  /**
   * Accepts null, which getEmail then returns.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static ActivityFbwEmailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFbwEmailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<ActivityFbwEmailSetBinding>inflateInternal(inflater, R.layout.activity_fbw_email_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbwEmailSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFbwEmailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityFbwEmailSetBinding>inflateInternal(inflater, R.layout.activity_fbw_email_set, null, false, component);
  }

  public static ActivityFbwEmailSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwEmailSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_fbw_email_set, or ViewDataBinding will not produce a
    // binding of this type for the cast.
    return (ActivityFbwEmailSetBinding)bind(component, view, R.layout.activity_fbw_email_set);
  }
}
