/*
 * Declares the typed entry points for the item_find_hot layout: the rvList field and static
 * inflate and bind factories, all of which hand R.layout.item_find_hot to data binding and cast
 * the binding it creates. The overloads without a component fill in DataBindingUtil's default one
 * and forward to the deprecated overloads that take it explicitly. The concrete subclass finds the
 * views and passes them in.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevia.main.R;

/**
 * Binding for the item_find_hot layout: the grid of hot services of the find tab.
 */
public abstract class ItemFindHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The local field count goes to ViewDataBinding. The RecyclerView is the one the concrete
   * binding found by id.
   */
  protected ItemFindHotBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * This is the usual list-item entry point. With attachToRoot false, the item takes the parent's
   * layout params but is not added to it.
   */
  @NonNull
  public static ItemFindHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFindHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_find_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return (ItemFindHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_find_hot, null, false, component);
  }

  public static ItemFindHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindHotBinding)bind(component, view, R.layout.item_find_hot);
  }
}
