/*
 * Base binding type for the calling layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_calling, and the bind overloads wrap a root
 * that is already inflated. Both use DataBindingUtil's default component unless one is passed. The
 * layout exposes no views or variables, so callers only reach its root through getRoot.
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
 * Binding for the view_calling layout: the calling view; no code binds its views, so only the root is bound.
 */
public abstract class ViewCallingBinding extends ViewDataBinding {
  protected ViewCallingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCallingBinding>inflateInternal(inflater, R.layout.view_calling, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root comes back unattached, and no
    // parent applies its XML layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCallingBinding>inflateInternal(inflater, R.layout.view_calling, null, false, component);
  }

  public static ViewCallingBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which is null when the application
    // never set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_calling layout.
    return (ViewCallingBinding)bind(component, view, R.layout.view_calling);
  }
}
