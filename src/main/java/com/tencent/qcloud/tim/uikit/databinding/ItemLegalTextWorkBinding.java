/*
 * Gives callers one type for the item_legal_text_work layout and the ways to obtain it. Every
 * inflate overload ends in inflateInternal with R.layout.item_legal_text_work. Both bind overloads
 * end in the base bind call for that layout. The overloads without a component pass
 * DataBindingUtil's default component. Concrete subclasses supply the per-variant state.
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
 * Binding for the item_legal_text_work layout: the legal text-work item; no code binds its views, so only the root is bound.
 */
public abstract class ItemLegalTextWorkBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemLegalTextWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLegalTextWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalTextWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemLegalTextWorkBinding>inflateInternal(inflater, R.layout.item_legal_text_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLegalTextWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalTextWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemLegalTextWorkBinding>inflateInternal(inflater, R.layout.item_legal_text_work, null, false, component);
  }

  public static ItemLegalTextWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegalTextWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_legal_text_work layout.
    return (ItemLegalTextWorkBinding)bind(component, view, R.layout.item_legal_text_work);
  }
}
