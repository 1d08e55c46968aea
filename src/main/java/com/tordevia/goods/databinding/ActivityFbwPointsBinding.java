/*
 * Declares the points screen's binding type: four view references set once in the constructor,
 * plus static factories that inflate R.layout.activity_fbw_points or bind an existing root of it.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which hand the layout id to ViewDataBinding.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.tordevia.uilib.navtitle.NavigationBar;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.activity_fbw_points: the points screen: title bar, the credit, the way to the check-in and the exchange list; no layout variables.
 */
public abstract class ActivityFbwPointsBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  /**
   * The binding never writes tvCredit's text or sets rllGetNumber's listener; both are left to
   * callers.
   */
  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final RadiusLinearLayout rllGetNumber;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Views arrive in slot order 1 to 4 from the subclass, which tracks no observable fields.
   */
  protected ActivityFbwPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, TextView tvCredit, RadiusLinearLayout rllGetNumber, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.tvCredit = tvCredit;
    this.rllGetNumber = rllGetNumber;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityFbwPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwPointsBinding>inflateInternal(inflater, R.layout.activity_fbw_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbwPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityFbwPointsBinding>inflateInternal(inflater, R.layout.activity_fbw_points, null, false, component);
  }

  public static ActivityFbwPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a layout inflated from R.layout.activity_fbw_points.
    return (ActivityFbwPointsBinding)bind(component, view, R.layout.activity_fbw_points);
  }
}
