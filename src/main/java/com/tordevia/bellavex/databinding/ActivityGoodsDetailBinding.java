/*
 * Typed binding for the activity_goods_detail layout. It exposes ten views (a ConstraintLayout, an
 * ImageView and eight TextViews) and two bindable variables, an Integer goodType and a
 * GoodsDetailViewModel. Instances come from the static inflate and bind overloads, which all
 * resolve through the base class with R.layout.activity_goods_detail. When no component is given
 * they use DataBindingUtil's default one. The abstract setters leave it to a subclass to store
 * each variable and decide which views to refresh.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.GoodsDetailViewModel;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView tvCurPrice;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOnlinePrice;

  @NonNull
  public final TextView tvOnlinePriceLabel;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStandardLabel;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvWayLabel;

  /**
   * A boxed Integer, so it can be null before setGoodType is called; getGoodType returns it as is.
   */
  @Bindable
  protected Integer mGoodType;

  @Bindable
  protected GoodsDetailViewModel mViewModel;

  /**
   * Views are assigned in parameter order. A subclass must pass them in exactly this order,
   * because eight share the TextView type and a swap would still compile.
   */
  public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ImageView goodsImg, TextView tvCurPrice, TextView tvHome,
      TextView tvOnlinePrice, TextView tvOnlinePriceLabel, TextView tvService,
      TextView tvStandardLabel, TextView tvTimeLabel, TextView tvWayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.goodsImg = goodsImg;
    this.tvCurPrice = tvCurPrice;
    this.tvHome = tvHome;
    this.tvOnlinePrice = tvOnlinePrice;
    this.tvOnlinePriceLabel = tvOnlinePriceLabel;
    this.tvService = tvService;
    this.tvStandardLabel = tvStandardLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.tvWayLabel = tvWayLabel;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, which passes
    // root and attachToRoot unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast fails.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }

  @Nullable
  public Integer getGoodType() {
    return mGoodType;
  }

  @Nullable
  public GoodsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each setter is left to a subclass, which decides whether setting the variable schedules a
   * rebind.
   */
  public abstract void setGoodType(@Nullable Integer goodType);

  public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);
}
