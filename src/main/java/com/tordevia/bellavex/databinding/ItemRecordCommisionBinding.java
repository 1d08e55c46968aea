/*
 * Declares the view fields and the bindable CommissionRecord for the item_record_commision layout,
 * plus static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component down to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.item_record_commision. A
 * subclass implements setItemBean and writes the record into the views.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.MyAccountInfoBean;
import com.tordevia.bellavex.R;

public abstract class ItemRecordCommisionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeLabel;

  @NonNull
  public final TextView orderUserLabel;

  @NonNull
  public final TextView orderUserName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountExit;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAmount;

  /**
   * Record last passed to setItemBean, read back through getItemBean; null until one is set.
   */
  @Bindable
  protected MyAccountInfoBean.CommissionRecord mItemBean;

  /**
   * The views arrive already found and cast by the subclass, and many parameters share the
   * TextView type, so a swapped argument would compile but bind the wrong view.
   */
  public ItemRecordCommisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutItem, TextView orderTime, TextView orderTimeLabel,
      TextView orderUserLabel, TextView orderUserName, TextView tvAmount, TextView tvAmountExit,
      TextView tvAmountLabel, TextView tvName, TextView tvOrderAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.orderTime = orderTime;
    this.orderTimeLabel = orderTimeLabel;
    this.orderUserLabel = orderUserLabel;
    this.orderUserName = orderUserName;
    this.tvAmount = tvAmount;
    this.tvAmountExit = tvAmountExit;
    this.tvAmountLabel = tvAmountLabel;
    this.tvName = tvName;
    this.tvOrderAmount = tvOrderAmount;
  }

  public abstract void setItemBean(@Nullable MyAccountInfoBean.CommissionRecord itemBean);

  @Nullable
  public MyAccountInfoBean.CommissionRecord getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemRecordCommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static ItemRecordCommisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordCommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordCommisionBinding>inflateInternal(inflater, R.layout.item_record_commision, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordCommisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordCommisionBinding>inflateInternal(inflater, R.layout.item_record_commision, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a view inflated from item_record_commision; the result is cast to
   * this type.
   */
  public static ItemRecordCommisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordCommisionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordCommisionBinding)bind(component, view, R.layout.item_record_commision);
  }
}
