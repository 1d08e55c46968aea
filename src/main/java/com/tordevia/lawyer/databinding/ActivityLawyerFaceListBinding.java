/*
 * Abstract binding that exposes the layout's navigation bar, tab layout and view pager as final
 * fields. The static inflate and bind methods all reach ViewDataBinding with this layout's id, and
 * a concrete subclass supplies the dirty-flag handling. The overloads without a component pass
 * DataBindingUtil's default component; the ones that take a component are deprecated.
 */
package com.tordevia.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.tab.MTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.lawyer.R;

/**
 * Binding for R.layout.activity_lawyer_face_list: the video-consult lawyers: title bar, status tabs and their pages; no layout variables.
 */
public abstract class ActivityLawyerFaceListBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final MTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the subclass with views already found in the root; _localFieldCount is how many
   * observables it tracks.
   */
  protected ActivityLawyerFaceListBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, MTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLawyerFaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawyerFaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies the layout params
    // and attachToRoot adds the view to it.
    return ViewDataBinding.<ActivityLawyerFaceListBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawyerFaceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout_ attributes from XML are not applied and the view
    // stays detached.
    return ViewDataBinding.<ActivityLawyerFaceListBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_list, null, false, component);
  }

  public static ActivityLawyerFaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerFaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the view having come from
    // R.layout.activity_lawyer_face_list.
    return (ActivityLawyerFaceListBinding)bind(component, view, R.layout.activity_lawyer_face_list);
  }
}
