/*
 * Declares the order list screen's binding type: three view references set once in the
 * constructor, plus static factories that inflate R.layout.activity_fbw_order or bind an existing
 * view of it. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.tordevia.uilib.navtitle.NavigationBar;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.activity_fbw_order: the order list screen: title bar, the refresh layout and its list; no layout variables.
 */
public abstract class ActivityFbwOrderBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  /**
   * The binding never writes to these views; callers drive the refresh layout and the list
   * themselves.
   */
  @NonNull
  public final PageRefreshLayout autoPage;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Arguments arrive in slot order from the subclass, which passes a local field count of 0.
   */
  protected ActivityFbwOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, PageRefreshLayout autoPage, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.autoPage = autoPage;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityFbwOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwOrderBinding>inflateInternal(inflater, R.layout.activity_fbw_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbwOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the result is detached.
    return ViewDataBinding.<ActivityFbwOrderBinding>inflateInternal(inflater, R.layout.activity_fbw_order, null, false, component);
  }

  public static ActivityFbwOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (ActivityFbwOrderBinding)bind(component, view, R.layout.activity_fbw_order);
  }
}
