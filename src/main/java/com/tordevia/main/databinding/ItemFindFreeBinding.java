/*
 * Declares the public view fields of a two-entry layout and the static ways to get its binding:
 * inflate a new view tree, or bind one that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_find_free and casts the result. The
 * concrete subclass therefore decides how the two fields are filled.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.main.R;

/**
 * Binding for the item_find_free layout: the two free-service entries of the find tab.
 */
public abstract class ItemFindFreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutDoc;

  @NonNull
  public final ConstraintLayout layoutQuick;

  /**
   * Subclasses pass in the two views they have already looked up from the bound tree;
   * _localFieldCount is the number of observable fields they watch.
   */
  protected ItemFindFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutDoc, ConstraintLayout layoutQuick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDoc = layoutDoc;
    this.layoutQuick = layoutQuick;
  }

  @NonNull
  public static ItemFindFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFindFreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_find_free, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere, and
    // layout params that need a parent are not applied.
    return (ItemFindFreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_find_free, null, false, component);
  }

  public static ItemFindFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated item_find_free tree. The cast fails if the
    // binding found for it is of another type.
    return (ItemFindFreeBinding)bind(component, view, R.layout.item_find_free);
  }
}
