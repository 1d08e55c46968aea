/*
 * Base binding type for the unmatched layout. It exposes the service row and the stop-call button
 * as final fields that the subclass constructor fills. It also holds the isLand value that
 * setIsLand stores and getIsLand returns. Inflate and bind overloads all resolve to
 * R.layout.view_un_matched, using DataBindingUtil's default component unless a component is
 * passed.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binding for the view_un_matched layout: the no-lawyer-matched view: the service row and the stop-call button.
 */
public abstract class ViewUnMatchedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView stopCall;

  /**
   * Starts null; getIsLand returns null until setIsLand, or setVariable with BR.isLand, stores a
   * value.
   */
  @Bindable
  protected Boolean mIsLand;

  /**
   * The views arrive already found by the subclass. The fields are final, so they refer to the
   * same views for the binding's whole life.
   */
  protected ViewUnMatchedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llService, TextView stopCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llService = llService;
    this.stopCall = stopCall;
  }

  /**
   * The shown subclass only stores the value; nothing in the layout is updated from it.
   */
  public abstract void setIsLand(@Nullable Boolean isLand);

  @Nullable
  public Boolean getIsLand() {
    return mIsLand;
  }

  @NonNull
  public static ViewUnMatchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnMatchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUnMatchedBinding>inflateInternal(inflater, R.layout.view_un_matched, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnMatchedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is unattached, and the caller adds it to
    // a container.
    return ViewDataBinding.<ViewUnMatchedBinding>inflateInternal(inflater, R.layout.view_un_matched, null, false, component);
  }

  public static ViewUnMatchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnMatchedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_un_matched layout.
    return (ViewUnMatchedBinding)bind(component, view, R.layout.view_un_matched);
  }
}
