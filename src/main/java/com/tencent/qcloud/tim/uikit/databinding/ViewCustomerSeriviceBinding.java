/*
 * Base binding type for the customer-service layout. All inflate overloads resolve to
 * inflateInternal with R.layout.view_customer_serivice, and the bind overloads cast the binding
 * found for an existing root. When no component is passed, DataBindingUtil's default one is used.
 * No views or variables are exposed beyond the root.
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
 * Binding for the view_customer_serivice layout: the customer-service view; no code binds its views, so only the root is bound.
 */
public abstract class ViewCustomerSeriviceBinding extends ViewDataBinding {
  protected ViewCustomerSeriviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCustomerSeriviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomerSeriviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to the library as given; the annotation allows it to be null.
    return ViewDataBinding.<ViewCustomerSeriviceBinding>inflateInternal(inflater, R.layout.view_customer_serivice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomerSeriviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomerSeriviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewCustomerSeriviceBinding>inflateInternal(inflater, R.layout.view_customer_serivice, null, false, component);
  }

  public static ViewCustomerSeriviceBinding bind(@NonNull View view) {
    // The default component from DataBindingUtil is used; it is null unless the application set
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomerSeriviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_customer_serivice layout.
    return (ViewCustomerSeriviceBinding)bind(component, view, R.layout.view_customer_serivice);
  }
}
