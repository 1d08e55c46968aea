/*
 * Declares the bound views of the item_myorder_order row and the MyOrderBean it shows, and leaves
 * copying bean values to the views to a subclass through setItemBean. The static inflate and bind
 * methods create a binding or attach one to an existing view. Each overload without a component
 * argument delegates to the matching one that takes DataBindingUtil's default component.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.bellavex.R;
import com.tordevia.main.bean.MyOrderBean;

public abstract class ItemMyorderOrderBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView btnEvent;

  @NonNull
  public final RadiusTextView btnFeed;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderEnter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the bean last passed to setItemBean, which getItemBean returns; it is null until a bean
   * is set.
   */
  @Bindable
  protected MyOrderBean mItemBean;

  /**
   * The view arguments are stored unchanged in final fields, and _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  public ItemMyorderOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView btnEvent, RadiusTextView btnFeed, ImageView ivGoodsImg, FrameLayout layoutItem,
      TextView tvGoodsNum, TextView tvOrderEnter, TextView tvPrice, TextView tvPriceLabel,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEvent = btnEvent;
    this.btnFeed = btnFeed;
    this.ivGoodsImg = ivGoodsImg;
    this.layoutItem = layoutItem;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderEnter = tvOrderEnter;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTime = tvTime;
  }

  public abstract void setItemBean(@Nullable MyOrderBean itemBean);

  @Nullable
  public MyOrderBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMyorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMyorderOrderBinding>inflateInternal(inflater, R.layout.item_myorder_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyorderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated without parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemMyorderOrderBinding>inflateInternal(inflater, R.layout.item_myorder_order, null, false, component);
  }

  public static ItemMyorderOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyorderOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_myorder_order layout, and the result is cast
    // to this type.
    return (ItemMyorderOrderBinding)bind(component, view, R.layout.item_myorder_order);
  }
}
