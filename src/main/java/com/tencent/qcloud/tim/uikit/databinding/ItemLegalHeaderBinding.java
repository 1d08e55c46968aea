/*
 * Declares the binding type for item_legal_header and the static ways to obtain one. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and forward
 * to the deprecated overloads that take a component. Those call inflateInternal or bind with
 * R.layout.item_legal_header and return the result as this type.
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
 * Binding for the item_legal_header layout: the legal header item; no code binds its views, so only the root is bound.
 */
public abstract class ItemLegalHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observable fields a subclass tracks; the Impl classes here pass
   * 0.
   */
  protected ItemLegalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLegalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters for the inflated root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalHeaderBinding>inflateInternal(inflater, R.layout.item_legal_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLegalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back unattached and its
    // root layout_ attributes have no parent to apply to.
    return ViewDataBinding.<ItemLegalHeaderBinding>inflateInternal(inflater, R.layout.item_legal_header, null, false, component);
  }

  public static ItemLegalHeaderBinding bind(@NonNull View view) {
    // Uses the same default component as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegalHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_legal_header layout.
    return (ItemLegalHeaderBinding)bind(component, view, R.layout.item_legal_header);
  }
}
