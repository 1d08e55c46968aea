/*
 * Abstract binding for the product-card message item. It exposes six views: the buy button, the
 * special-offer image, the card container, and the name, price and original-price text views. It
 * also holds a MsgContent.Goods value. The static inflate and bind overloads tie it to the
 * item_msg_product_card layout, with the short forms adding the default component before
 * delegating to the deprecated forms.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.common.bean.MsgContent;
import com.tordevia.bellavex.R;

public abstract class ItemMsgProductCardBinding extends ViewDataBinding {

  /**
   * The buy button is a RadiusTextView from the com.aries.ui.view.radius library, not a plain
   * TextView.
   */
  @NonNull
  public final RadiusTextView btnBuy;

  @NonNull
  public final ImageView ivSpecialOffer;

  /**
   * This is the card's root ConstraintLayout, taken from slot 0 of the subclass's view map.
   */
  @NonNull
  public final ConstraintLayout rlvContractFile;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * The goods value is stored for getItemBean; whether it reaches any view depends on the
   * subclass.
   */
  @Bindable
  protected MsgContent.Goods mItemBean;

  public ItemMsgProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView btnBuy, ImageView ivSpecialOffer, ConstraintLayout rlvContractFile,
      TextView tvOriginPrice, TextView tvPrice, TextView tvProductName) {
    // The view references are final and set once here, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivSpecialOffer = ivSpecialOffer;
    this.rlvContractFile = rlvContractFile;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  /**
   * The subclass decides whether setting goods marks the binding dirty.
   */
  public abstract void setItemBean(@Nullable MsgContent.Goods ItemBean);

  @Nullable
  public MsgContent.Goods getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMsgProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the product card layout id.
    return ViewDataBinding.<ItemMsgProductCardBinding>inflateInternal(inflater, R.layout.item_msg_product_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMsgProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgProductCardBinding>inflateInternal(inflater, R.layout.item_msg_product_card, null, false, component);
  }

  @Deprecated
  public static ItemMsgProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must come from the product card layout.
    return (ItemMsgProductCardBinding)bind(component, view, R.layout.item_msg_product_card);
  }
}
