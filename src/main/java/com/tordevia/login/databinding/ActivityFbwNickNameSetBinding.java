/*
 * Declares the binding for the nickname-setting layout, holding an EditText, a navigation bar, a
 * tips text view and a bindable nickname string. A concrete subclass supplies the views and
 * implements setNickName, which writes the name into the EditText. The static factories either
 * inflate the layout or attach to an existing view of it.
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

public abstract class ActivityFbwNickNameSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setNickName runs; getNickName returns whatever was last set.
   */
  @Bindable
  protected String mNickName;

  /**
   * _localFieldCount is the number of observable slots the base class watches; the subclass passes
   * zero.
   */
  public ActivityFbwNickNameSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, NavigationBar navBar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.navBar = navBar;
    this.tvTips = tvTips;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  @NonNull
  public static ActivityFbwNickNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFbwNickNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwNickNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the nickname layout's resource id.
    return ViewDataBinding.<ActivityFbwNickNameSetBinding>inflateInternal(inflater, R.layout.activity_fbw_nick_name_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFbwNickNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwNickNameSetBinding>inflateInternal(inflater, R.layout.activity_fbw_nick_name_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityFbwNickNameSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwNickNameSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFbwNickNameSetBinding)bind(component, view, R.layout.activity_fbw_nick_name_set);
  }
}
