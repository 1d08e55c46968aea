/*
 * Declares the views of the package-item layout and a bindable ServiceDataBean.Package, with
 * static factories to inflate or bind that layout. Every inflate overload ends in inflateInternal
 * with R.layout.item_package, and every bind overload ends in the base bind with the same id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass pushes the
 * bean into the views through setItemBean.
 */
package com.tordevia.main.databinding;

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

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.main.R;
import com.tordevia.main.bean.ServiceDataBean;

public abstract class ItemPackageBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView btnBuy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the last bean given to setItemBean; getItemBean returns this reference as it is.
   */
  @Bindable
  protected ServiceDataBean.Package mItemBean;

  /**
   * Each view argument becomes a public final field, so callers such as list adapters can reach
   * btnBuy or layoutItem directly.
   */
  public ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView btnBuy, ImageView ivIcon, ConstraintLayout layoutItem, TextView tvPrice,
      TextView tvPriceUnit, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvType = tvType;
  }

  /**
   * Implementations store the bean and request a rebind; null clears the displayed values.
   */
  public abstract void setItemBean(@Nullable ServiceDataBean.Package itemBean);

  @Nullable
  public ServiceDataBean.Package getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_package, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_package, null, false, bindingComponent);
  }

  public static ItemPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast fails if the view was inflated from a layout other than item_package.
    return (ItemPackageBinding)bind(bindingComponent, view, R.layout.item_package);
  }
}
