/*
 * Declares the binding for a pay-way row. It exposes the icon, the select mark and the root layout
 * as fields. It holds the bound PayListEntity, and its static inflate and bind methods route
 * through the layout item_pay_list. The bound text is applied by the concrete subclass, which
 * implements setItemBean.
 */
package com.tordevia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.R;
import com.tordevia.common.bean.PayListEntity;

/**
 * Binding for the item_pay_list layout: one way to pay (icon, name, chosen mark).
 */
public abstract class ItemPayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutPay;

  /**
   * Written only by the subclass's setItemBean; getItemBean reads it back, and it is null until a
   * bean is set.
   */
  @Bindable
  protected PayListEntity mItemBean;

  /**
   * The views come already resolved from the subclass's binding array; this constructor only
   * stores them.
   */
  public ItemPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivSelect, LinearLayout layoutPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
    this.layoutPay = layoutPay;
  }

  /**
   * Implementations must store the bean and schedule a rebind, or the row keeps its old name.
   */
  public abstract void setItemBean(@Nullable PayListEntity itemBean);

  @Nullable
  public PayListEntity getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pay_list and returns its binding; attachToRoot follows the usual
    // LayoutInflater rules.
    return ViewDataBinding.<ItemPayListBinding>inflateInternal(inflater, R.layout.item_pay_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_pay_list, or the cast can fail.
    return (ItemPayListBinding)bind(component, view, R.layout.item_pay_list);
  }
}
