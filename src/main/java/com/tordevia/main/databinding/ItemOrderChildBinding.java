/*
 * Declares the views of the order-child layout and a bindable MyOrderBean, and gives static
 * factories that inflate or bind that layout. Each inflate overload ends in inflateInternal with
 * R.layout.item_order_child, and each bind overload ends in the base bind with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Writing the bean and
 * pushing it into the views is left to the subclass through setItemBean.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.main.R;
import com.tordevia.main.bean.MyOrderBean;

public abstract class ItemOrderChildBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView btnEvent;

  @NonNull
  public final RadiusTextView btnFeed;

  @NonNull
  public final ImageView ivGoodsImg;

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
   * Holds the bean last passed to setItemBean; subclasses read it when binding, and getItemBean
   * returns it unchanged.
   */
  @Bindable
  protected MyOrderBean mItemBean;

  /**
   * The view arguments are stored as public final fields, so callers reach them directly without
   * findViewById.
   */
  public ItemOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView btnEvent, RadiusTextView btnFeed, ImageView ivGoodsImg, TextView tvGoodsNum,
      TextView tvOrderEnter, TextView tvPrice, TextView tvPriceLabel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEvent = btnEvent;
    this.btnFeed = btnFeed;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderEnter = tvOrderEnter;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must store the bean and schedule a rebind; null is allowed.
   */
  public abstract void setItemBean(@Nullable MyOrderBean itemBean);

  @Nullable
  public MyOrderBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; whether the view is attached depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_order_child, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_order_child, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from item_order_child; the cast in the
   * two-argument form fails if the view holds a different layout.
   */
  public static ItemOrderChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemOrderChildBinding)bind(bindingComponent, view, R.layout.item_order_child);
  }
}
