/*
 * Gives typed access to the fragment_fbw_point_record layout by exposing its page refresh
 * container and RecyclerView as final fields. Its static factories either inflate the layout or
 * bind a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding.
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
import com.tordevia.goods.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFbwPointRecordBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is forwarded
   * unchanged to ViewDataBinding; the two views are stored as given.
   */
  public FragmentFbwPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout autoPage, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPage = autoPage;
    this.rvList = rvList;
  }

  @NonNull
  public final PageRefreshLayout autoPage;

  @NonNull
  public final RecyclerView rvList;

  /**
   * When attachToParent is false, parent only supplies layout parameters, and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static FragmentFbwPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFbwPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFbwPointRecordBinding>inflateInternal(inflater, R.layout.fragment_fbw_point_record, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFbwPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFbwPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFbwPointRecordBinding>inflateInternal(inflater, R.layout.fragment_fbw_point_record, null, false, component);
  }

  /**
   * The view must be the root of a fragment_fbw_point_record inflation; the overload below casts
   * the result to this type.
   */
  public static FragmentFbwPointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFbwPointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFbwPointRecordBinding) bind(component, view, R.layout.fragment_fbw_point_record);
  }
}
