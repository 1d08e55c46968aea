/*
 * Holds eleven view references for the item_msg_statisfy layout together with a bindable
 * HomeMsgBean. The static bind and inflate overloads obtain the binding through the data binding
 * library for that layout id and cast it. The shorter overloads supply the default binding
 * component. The subclass decides what setItemBean does with the bean, and getItemBean returns
 * whatever it stored.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.HomeMsgBean;
import com.tordevia.bellavex.R;
import com.tordevia.uilib.widget.ImageSelectorView;

public abstract class ItemMsgStatisfyBinding extends ViewDataBinding {
  /**
   * isvPraise, isvStepOn and ivContract share the ImageSelectorView type from the uilib widget
   * package.
   */
  @NonNull
  public final ImageSelectorView isvPraise;

  @NonNull
  public final ImageSelectorView isvStepOn;

  @NonNull
  public final ImageSelectorView ivContract;

  @NonNull
  public final LinearLayout layoutNoReport;

  @NonNull
  public final ConstraintLayout layoutPraise;

  @NonNull
  public final ConstraintLayout layoutStepOn;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The subclass passes the root view here, so rlvContractFile is the container of the whole item.
   */
  @NonNull
  public final ConstraintLayout rlvContractFile;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View vLine;

  /**
   * Null until the subclass's setItemBean stores a bean.
   */
  @Bindable
  protected HomeMsgBean mItemBean;

  /**
   * Parameters are in name order, not layout order. The subclass must pass each view in the
   * matching position, because several share a type and a swap would still compile.
   */
  public ItemMsgStatisfyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSelectorView isvPraise, ImageSelectorView isvStepOn, ImageSelectorView ivContract,
      LinearLayout layoutNoReport, ConstraintLayout layoutPraise, ConstraintLayout layoutStepOn,
      ConstraintLayout layoutTop, ConstraintLayout rlvContractFile, TextView tvContract,
      TextView tvDes, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isvPraise = isvPraise;
    this.isvStepOn = isvStepOn;
    this.ivContract = ivContract;
    this.layoutNoReport = layoutNoReport;
    this.layoutPraise = layoutPraise;
    this.layoutStepOn = layoutStepOn;
    this.layoutTop = layoutTop;
    this.rlvContractFile = rlvContractFile;
    this.tvContract = tvContract;
    this.tvDes = tvDes;
    this.vLine = vLine;
  }

  public abstract void setItemBean(@Nullable HomeMsgBean itemBean);

  @Nullable
  public HomeMsgBean getItemBean() {
    return mItemBean;
  }

  public static ItemMsgStatisfyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgStatisfyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy inflated from item_msg_statisfy, using the given binding
    // component.
    return (ItemMsgStatisfyBinding)bind(component, view, R.layout.item_msg_statisfy);
  }

  @NonNull
  public static ItemMsgStatisfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgStatisfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgStatisfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMsgStatisfyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_statisfy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMsgStatisfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving placement to the caller.
    return (ItemMsgStatisfyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_statisfy, null, false, component);
  }
}
