/*
 * Provides the typed entry points for the item_select_text_service layout. The three-argument and
 * one-argument inflate calls forward to their component-taking forms with DataBindingUtil's
 * default component. Those forms reach inflateInternal with R.layout.item_select_text_service.
 * bind forwards the same way to the base bind call for that layout. Subclasses for each variant
 * hold the actual state.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binding for the item_select_text_service layout: the text-service choice item; no code binds its views, so only the root is bound.
 */
public abstract class ItemSelectTextServiceBinding extends ViewDataBinding {
  /**
   * Subclasses pass the count of observable fields they watch as _localFieldCount.
   */
  protected ItemSelectTextServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectTextServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTextServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSelectTextServiceBinding>inflateInternal(inflater, R.layout.item_select_text_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTextServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTextServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with false: the view is returned unattached.
    return ViewDataBinding.<ItemSelectTextServiceBinding>inflateInternal(inflater, R.layout.item_select_text_service, null, false, component);
  }

  public static ItemSelectTextServiceBinding bind(@NonNull View view) {
    // Makes the same layout check as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTextServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_select_text_service layout.
    return (ItemSelectTextServiceBinding)bind(component, view, R.layout.item_select_text_service);
  }
}
