/*
 * Declares the binding type for item_legal_service_text and the static methods that inflate or
 * bind it. The non-deprecated overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones that accept a component. Those pass R.layout.item_legal_service_text to
 * inflateInternal or bind and return the result typed as this class.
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
 * Binding for the item_legal_service_text layout: the legal service text item; no code binds its views, so only the root is bound.
 */
public abstract class ItemLegalServiceTextBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the Impl shown passes
   * 0.
   */
  protected ItemLegalServiceTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLegalServiceTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters for the inflated root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalServiceTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalServiceTextBinding>inflateInternal(inflater, R.layout.item_legal_service_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLegalServiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalServiceTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is returned unattached and its root
    // layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<ItemLegalServiceTextBinding>inflateInternal(inflater, R.layout.item_legal_service_text, null, false, component);
  }

  public static ItemLegalServiceTextBinding bind(@NonNull View view) {
    // Supplies the same default component that the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegalServiceTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_legal_service_text layout.
    return (ItemLegalServiceTextBinding)bind(component, view, R.layout.item_legal_service_text);
  }
}
