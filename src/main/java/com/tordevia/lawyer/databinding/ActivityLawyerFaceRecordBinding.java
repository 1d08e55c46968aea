/*
 * Abstract binding that exposes the record page's navigation bar, tab layout and view pager as
 * final fields. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_lawyer_face_record, and a concrete subclass supplies the dirty-flag handling.
 * The overloads without a component use DataBindingUtil's default one; the ones that take a
 * component are deprecated.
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
 * Binding for R.layout.activity_lawyer_face_record: the call records: title bar, call-type tabs and their pages; no layout variables.
 */
public abstract class ActivityLawyerFaceRecordBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final MTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes views already located in the root; _localFieldCount counts the observables
   * it tracks.
   */
  protected ActivityLawyerFaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, MTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the view is added
    // to it.
    return ViewDataBinding.<ActivityLawyerFaceRecordBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes are dropped and the caller
    // attaches the view.
    return ViewDataBinding.<ActivityLawyerFaceRecordBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_record, null, false, component);
  }

  public static ActivityLawyerFaceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerFaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // R.layout.activity_lawyer_face_record.
    return (ActivityLawyerFaceRecordBinding)bind(component, view, R.layout.activity_lawyer_face_record);
  }
}
