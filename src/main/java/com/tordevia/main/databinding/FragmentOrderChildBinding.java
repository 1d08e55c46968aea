/*
 * Exposes the two views of the fragment_order_child layout, a RecyclerView list and the
 * PageRefreshLayout that holds it, and offers static ways to inflate that layout or bind to a copy
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind overloads end in ViewDataBinding.bind. The concrete subclass finds
 * the views and passes them to the constructor.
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

import com.drake.brv.PageRefreshLayout;
import com.tordevia.main.R;

public abstract class FragmentOrderChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final PageRefreshLayout rvPage;

  /**
   * Stores the view references it is given and does no lookup of its own, so callers must pass the
   * views that belong to this layout.
   */
  public FragmentOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, PageRefreshLayout rvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rvPage = rvPage;
  }

  @NonNull
  public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and the caller must add the returned
    // root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderChildBinding>inflateInternal(inflater, R.layout.fragment_order_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderChildBinding>inflateInternal(inflater, R.layout.fragment_order_child, null, false, component);
  }

  public static FragmentOrderChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderChildBinding)bind(component, view, R.layout.fragment_order_child);
  }
}
