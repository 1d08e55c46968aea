/*
 * Exposes the twenty-one child views of the item_fbw_card_voucher layout as final fields for code
 * that fills them directly, since this type declares no bindable variable. Instances come from
 * inflate, which builds the view tree from R.layout.item_fbw_card_voucher, or from bind, which
 * wraps an existing tree. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take a component, which call ViewDataBinding.inflateInternal or
 * bind with the layout id. The root layout is not a field here and is reached through getRoot().
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class ItemFbwCardVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cltTop;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final IconFontTextView ivDesc;

  @NonNull
  public final IconFontTextView ivShow;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutUserShow;

  @NonNull
  public final RadiusTextView rtvUse;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUseInfo;

  @NonNull
  public final TextView tvUserPrice;

  @NonNull
  public final TextView tvUserShow;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Arguments are matched by position, and many share the types TextView or LinearLayout, so a
   * swapped pair compiles yet wires the wrong views. Each field is assigned once here and never
   * changes afterwards.
   */
  public ItemFbwCardVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cltTop, ConstraintLayout ctlContent, IconFontTextView ivDesc,
      IconFontTextView ivShow, ImageView ivUse, LinearLayout layoutAmount, LinearLayout layoutEnd,
      LinearLayout layoutImg, LinearLayout layoutTitle, LinearLayout layoutUserShow,
      RadiusTextView rtvUse, TextView tvCouponName, TextView tvCouponPrice, TextView tvEndTime,
      TextView tvGive, TextView tvTypeName, TextView tvUseInfo, TextView tvUserPrice,
      TextView tvUserShow, View viewLine, View viewSpace) {
    // The base constructor receives the component, root and local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cltTop = cltTop;
    this.ctlContent = ctlContent;
    this.ivDesc = ivDesc;
    this.ivShow = ivShow;
    this.ivUse = ivUse;
    this.layoutAmount = layoutAmount;
    this.layoutEnd = layoutEnd;
    this.layoutImg = layoutImg;
    this.layoutTitle = layoutTitle;
    this.layoutUserShow = layoutUserShow;
    this.rtvUse = rtvUse;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvEndTime = tvEndTime;
    this.tvGive = tvGive;
    this.tvTypeName = tvTypeName;
    this.tvUseInfo = tvUseInfo;
    this.tvUserPrice = tvUserPrice;
    this.tvUserShow = tvUserShow;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ItemFbwCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is added to root as
    // soon as it is built.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFbwCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFbwCardVoucherBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFbwCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keeps the component as given, so a null component reaches inflateInternal unchanged.
    return ViewDataBinding.<ItemFbwCardVoucherBinding>inflateInternal(inflater, R.layout.item_fbw_card_voucher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFbwCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with the parent fixed to null and attaching turned
    // off.
    return ViewDataBinding.<ItemFbwCardVoucherBinding>inflateInternal(inflater, R.layout.item_fbw_card_voucher, null, false, component);
  }

  @Deprecated
  public static ItemFbwCardVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind produces for this layout id, cast to this type.
    return (ItemFbwCardVoucherBinding)bind(component, view, R.layout.item_fbw_card_voucher);
  }
}
