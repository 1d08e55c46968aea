/*
 * Declares the typed view holder for the activity_inquire_detail layout. It keeps final references
 * to the share button, the share container, the navigation bar, the list and its refresh wrapper,
 * plus the InquireDetailViewModel bound to the layout. Instances come from the static inflate or
 * bind factories, which fill in the default binding component and hand the layout resource to
 * ViewDataBinding. A concrete subclass supplies setVm and the expression updates.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.vm.InquireDetailViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityInquireDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final FrameLayout layoutShare;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final PageRefreshLayout rvRefresh;

  /**
   * Assigned by the subclass's setVm; getVm returns null until a view model has been set.
   */
  @Bindable
  protected InquireDetailViewModel mVm;

  /**
   * The subclass passes the count of observable fields it tracks, then the views it located in the
   * inflated hierarchy, in this fixed parameter order.
   */
  public ActivityInquireDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnShare, FrameLayout layoutShare, NavigationBar navBar, RecyclerView rvList,
      PageRefreshLayout rvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.layoutShare = layoutShare;
    this.navBar = navBar;
    this.rvList = rvList;
    this.rvRefresh = rvRefresh;
  }

  public abstract void setVm(@Nullable InquireDetailViewModel vm);

  @Nullable
  public InquireDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInquireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInquireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_inquire_detail, attaching it to root only when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<ActivityInquireDetailBinding>inflateInternal(inflater, R.layout.activity_inquire_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInquireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ActivityInquireDetailBinding>inflateInternal(inflater, R.layout.activity_inquire_detail, null, false, component);
  }

  public static ActivityInquireDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquireDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_inquire_detail hierarchy, since the result is cast
    // to this type.
    return (ActivityInquireDetailBinding)bind(component, view, R.layout.activity_inquire_detail);
  }
}
