/*
 * Declares the points record screen's binding type: title bar, tab strip and pager references set
 * once in the constructor, plus static factories that inflate R.layout.activity_fbw_points_record
 * or bind its existing root. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which give the layout id to ViewDataBinding.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.tab.MTabLayout;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.activity_fbw_points_record: title bar, the record tabs (gained/spent) and their pages; no layout variables.
 */
public abstract class ActivityFbwPointsRecordBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  /**
   * The binding only holds tabLayout and viewPager; it sets no adapter and links neither view to
   * the other.
   */
  @NonNull
  public final MTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views in slot order 1 to 3 and a local field count of 0.
   */
  protected ActivityFbwPointsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, MTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFbwPointsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwPointsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwPointsRecordBinding>inflateInternal(inflater, R.layout.activity_fbw_points_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbwPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwPointsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and not attached.
    return ViewDataBinding.<ActivityFbwPointsRecordBinding>inflateInternal(inflater, R.layout.activity_fbw_points_record, null, false, component);
  }

  public static ActivityFbwPointsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwPointsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of this layout.
    return (ActivityFbwPointsRecordBinding)bind(component, view, R.layout.activity_fbw_points_record);
  }
}
