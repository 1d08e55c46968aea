/*
 * Exposes the four text views of a paid-order row as public final fields and offers static
 * factories that inflate or bind R.layout.item_fbw_order. Both return the concrete binding for
 * that layout.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.item_fbw_order: one paid order (FbwOrderItem writes its texts); no layout variables.
 */
public abstract class ItemFbwOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes time, type, pay type and price in this order, and the concrete class passes slots 1 to 4
   * straight through to match.
   */
  protected ItemFbwOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvType, TextView tvPayType, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemFbwOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbwOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFbwOrderBinding>inflateInternal(inflater, R.layout.item_fbw_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFbwOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbwOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFbwOrderBinding>inflateInternal(inflater, R.layout.item_fbw_order, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_fbw_order for the cast to this binding
   * type to hold.
   */
  public static ItemFbwOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFbwOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFbwOrderBinding)bind(component, view, R.layout.item_fbw_order);
  }
}
