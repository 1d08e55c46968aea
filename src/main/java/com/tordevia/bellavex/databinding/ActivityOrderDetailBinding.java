/*
 * Exposes every view of the order detail layout as a public final field, along with static
 * factories that inflate or bind R.layout.activity_order_detail. The constructor receives views
 * already resolved by a concrete subclass and only stores them. The short factory overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which hand the
 * layout id to ViewDataBinding's internal inflate or bind. No bindable variable is declared, so
 * callers set text and images on these fields directly.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.bellavex.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

  public ActivityOrderDetailBinding(
      @Nullable final Object _bindingComponent,
      @NonNull final View _root,
      final int _localFieldCount,
      @NonNull final RadiusTextView btnEval,
      @NonNull final RadiusTextView btnFeed,
      @NonNull final ImageView ivGoods,
      @NonNull final LinearLayout layoutBtn,
      @NonNull final TextView tvFinishTime,
      @NonNull final TextView tvGoodsName,
      @NonNull final TextView tvOrderEnter,
      @NonNull final TextView tvOrderNum,
      @NonNull final TextView tvOrderStatus,
      @NonNull final TextView tvPayResult,
      @NonNull final TextView tvPayTime,
      @NonNull final TextView tvPrice
  ) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // field assignments below only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEval = btnEval;
    this.btnFeed = btnFeed;
    this.ivGoods = ivGoods;
    this.layoutBtn = layoutBtn;
    this.tvFinishTime = tvFinishTime;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderEnter = tvOrderEnter;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayResult = tvPayResult;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public final RadiusTextView btnEval;

  @NonNull
  public final RadiusTextView btnFeed;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderEnter;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayResult;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  /**
   * When attachToRoot is true, the inflated view is added to root. When root is null, the layout's
   * root layout parameters are not resolved against a parent.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as passing null and false to the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_order_detail instead of creating a new
   * hierarchy.
   */
  public static ActivityOrderDetailBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id lets the data binding mapper choose the implementation class for this layout.
    // The generic argument types the result.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Fixed null parent and false attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
