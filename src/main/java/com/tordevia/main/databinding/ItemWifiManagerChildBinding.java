/*
 * Gives typed access to a list-row layout holding an image view and a plain view, plus a nullable
 * WifiChildBean variable. Every static bind and inflate method resolves to the same layout
 * resource and casts the result to this type. The concrete subclass supplies setBean and the
 * rebinding logic, so callers bind or inflate first and then call setBean to fill the row.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.bean.WifiChildBean;

public abstract class ItemWifiManagerChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final View viewLine;

  /**
   * Holds the row's bean; getBean reads it here, and the implementation's setBean writes it and
   * marks the binding dirty.
   */
  @Bindable
  protected WifiChildBean mBean;

  public ItemWifiManagerChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.viewLine = viewLine;
  }

  public abstract void setBean(@Nullable WifiChildBean bean);

  @Nullable
  public WifiChildBean getBean() {
    return mBean;
  }

  public static ItemWifiManagerChildBinding bind(@NonNull View view) {
    // Uses the default binding component held by DataBindingUtil, which stays null unless one was
    // set there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiManagerChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWifiManagerChildBinding)bind(component, view, R.layout.item_wifi_manager_child);
  }

  @NonNull
  public static ItemWifiManagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWifiManagerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWifiManagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWifiManagerChildBinding)inflateInternal(inflater, R.layout.item_wifi_manager_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWifiManagerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root gets no layout parameters until it is
    // added to a parent elsewhere.
    return (ItemWifiManagerChildBinding)inflateInternal(inflater, R.layout.item_wifi_manager_child, null, false, component);
  }
}
