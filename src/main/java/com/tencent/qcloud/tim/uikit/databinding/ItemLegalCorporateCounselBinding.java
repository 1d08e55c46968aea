/*
 * Holds the typed handle for item_legal_corporate_counsel, a layout with no variables and no
 * id-bound views; the only view reference it keeps is the root held by ViewDataBinding. Its static
 * methods either inflate the layout through ViewDataBinding.inflateInternal or wrap an existing
 * view through bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_legal_corporate_counsel layout: the corporate-counsel item; no code binds its views, so only the root is bound.
 */
public abstract class ItemLegalCorporateCounselBinding extends ViewDataBinding {
  /**
   * Declares no fields of its own; _localFieldCount tells the superclass how many observable
   * fields to track.
   */
  protected ItemLegalCorporateCounselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; root gives layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemLegalCorporateCounselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through unchanged; the overload above supplies the default one.
   */
  @Deprecated
  @NonNull
  public static ItemLegalCorporateCounselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalCorporateCounselBinding>inflateInternal(inflater, R.layout.item_legal_corporate_counsel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemLegalCorporateCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and attachToRoot false, so the root gets no parent layout params
   * until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemLegalCorporateCounselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalCorporateCounselBinding>inflateInternal(inflater, R.layout.item_legal_corporate_counsel, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new tree.
   */
  public static ItemLegalCorporateCounselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to bind picks the binding class, and the result is cast to this type.
   */
  @Deprecated
  public static ItemLegalCorporateCounselBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_legal_corporate_counsel layout.
    return (ItemLegalCorporateCounselBinding)bind(component, view, R.layout.item_legal_corporate_counsel);
  }
}
