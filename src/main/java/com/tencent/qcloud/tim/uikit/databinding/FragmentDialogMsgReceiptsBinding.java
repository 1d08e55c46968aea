/*
 * Gives typed, non-null access to the tab row and the pager of fragment_dialog_msg_receipts. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binding for the fragment_dialog_msg_receipts layout: the read-receipts sheet: the tab row and the pager of its read and unread lists.
 */
public abstract class FragmentDialogMsgReceiptsBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view array, so it always refers to the view
   * inflated with this binding.
   */
  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final ViewPager vpPager;

  /**
   * The subclass passes the two views in this order, tab row then pager, from slots 1 and 2.
   */
  protected FragmentDialogMsgReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout stlTab, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlTab = stlTab;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentDialogMsgReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMsgReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogMsgReceiptsBinding>inflateInternal(inflater, R.layout.fragment_dialog_msg_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogMsgReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogMsgReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogMsgReceiptsBinding>inflateInternal(inflater, R.layout.fragment_dialog_msg_receipts, null, false, component);
  }

  public static FragmentDialogMsgReceiptsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogMsgReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_dialog_msg_receipts layout.
    return (FragmentDialogMsgReceiptsBinding)bind(component, view, R.layout.fragment_dialog_msg_receipts);
  }
}
