/*
 * Exposes the six views of the item_hot_service layout, including a RadiusTextView buy button,
 * together with the HotService bean they display. The bind and inflate overloads all end in the
 * base class's bind or inflateInternal with R.layout.item_hot_service. When the caller passes no
 * binding component, the default one is used. Turning the stored bean into view content is left to
 * the abstract setItemBean.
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

public abstract class ItemHotServiceBinding extends ViewDataBinding {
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
   * getItemBean reads this back unchanged, and it may be null before the first setItemBean call.
   */
  @Bindable
  protected ServiceDataBean.HotService mItemBean;

  /**
   * The argument order must match the cast order in the subclass constructor: btnBuy, ivIcon,
   * layoutItem, tvPrice, tvPriceUnit, tvType.
   */
  public ItemHotServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItemBean(@Nullable ServiceDataBean.HotService itemBean);

  @Nullable
  public ServiceDataBean.HotService getItemBean() {
    return mItemBean;
  }

  public static ItemHotServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from item_hot_service, because the layout id picks which
    // binding class is created.
    return (ItemHotServiceBinding)bind(component, view, R.layout.item_hot_service);
  }

  @NonNull
  public static ItemHotServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
    // supplies layout params.
    return (ItemHotServiceBinding)inflateInternal(inflater, R.layout.item_hot_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root view itself.
    return (ItemHotServiceBinding)inflateInternal(inflater, R.layout.item_hot_service, null, false, component);
  }
}
