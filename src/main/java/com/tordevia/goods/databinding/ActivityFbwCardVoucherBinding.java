/*
 * Abstract binding for the activity_fbw_card_voucher layout that exposes its views as public final
 * fields, filled by a subclass constructor from the mapped view array. The static inflate and bind
 * factories all go through ViewDataBinding with this layout's resource id; the overloads without a
 * component use the default component from DataBindingUtil.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tordevia.goods.R;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwCardVoucherBinding extends ViewDataBinding {

  @NonNull
  public final PageRefreshLayout autoPage;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final IconFontTextView ivFilter;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order is a contract: the implementing class passes its bindings array entries in
   * exactly this order, and a mismatch would assign views to the wrong fields.
   */
  public ActivityFbwCardVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout autoPage, ConstraintLayout clFilter, ConstraintLayout clHeader,
      IconFontTextView ivFilter, NavigationBar navBar, RecyclerView rvList, RecyclerView rvTabs,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPage = autoPage;
    this.clFilter = clFilter;
    this.clHeader = clHeader;
    this.ivFilter = ivFilter;
    this.navBar = navBar;
    this.rvList = rvList;
    this.rvTabs = rvTabs;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityFbwCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a future parent are not
    // applied to the root.
    return ViewDataBinding.<ActivityFbwCardVoucherBinding>inflateInternal(inflater, R.layout.activity_fbw_card_voucher, null, false, component);
  }

  @NonNull
  public static ActivityFbwCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the parent supplies layout parameters, and attachToRoot decides
    // whether the new view is added to it.
    return ViewDataBinding.<ActivityFbwCardVoucherBinding>inflateInternal(inflater, R.layout.activity_fbw_card_voucher, root, attachToRoot, component);
  }

  public static ActivityFbwCardVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwCardVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_fbw_card_voucher layout; the cast assumes
    // the library returns this binding type for that layout id.
    return (ActivityFbwCardVoucherBinding)bind(component, view, R.layout.activity_fbw_card_voucher);
  }
}
