/*
 * Declares the binding for activity_wifi_manager. It exposes the layout's views as final fields
 * and holds three nullable @Bindable Booleans, enable, isLand and isLoading, whose setters are
 * left to the concrete binding. The getters return only what those setters stored, so each is null
 * until it is set. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.activity_wifi_manager and use DataBindingUtil's default component when none is given.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevia.main.R;
import com.tordevia.uilib.icfont.IconFontTextView;

/**
 * Binding for the activity_wifi_manager layout: the wifi switch and the list of networks.
 */
public abstract class ActivityWifiManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final IconFontTextView iconWifi;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Switch wifiSwitch;

  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected Boolean mIsLand;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * Protected, so only a subclass builds it, passing the views it has already mapped from the
   * inflated layout in this order.
   */
  protected ActivityWifiManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSwitch, IconFontTextView iconWifi, LinearLayout llContainer, RecyclerView rvList, TextView tvName, TextView tvTitle, Switch wifiSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitch = clSwitch;
    this.iconWifi = iconWifi;
    this.llContainer = llContainer;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.wifiSwitch = wifiSwitch;
  }

  /**
   * Abstract, so the concrete binding for the layout in use decides how the value reaches the
   * views.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  public abstract void setIsLand(@Nullable Boolean isLand);

  @Nullable
  public Boolean getIsLand() {
    return mIsLand;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout params, and the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityWifiManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent, so the returned root is detached and has no parent layout params.
    return (ActivityWifiManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_manager, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_wifi_manager, since the overload
   * below casts the result to this type.
   */
  public static ActivityWifiManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiManagerBinding)bind(component, view, R.layout.activity_wifi_manager);
  }
}
