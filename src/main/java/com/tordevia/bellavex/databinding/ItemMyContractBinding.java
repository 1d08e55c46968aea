/*
 * Declares the bound views of the item_my_contract row and the MyContractBean it shows, and leaves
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
import com.tordevia.common.bean.MyContractBean;
import com.tordevia.bellavex.R;

public abstract class ItemMyContractBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView btnComment;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView rtvClear;

  @NonNull
  public final TextView tvBuyLabel;

  @NonNull
  public final TextView tvCommitLabel;

  @NonNull
  public final TextView tvFinishLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Holds the bean last passed to setItemBean, which getItemBean returns; it is null until a bean
   * is set.
   */
  @Bindable
  protected MyContractBean mItemBean;

  /**
   * The view arguments are stored unchanged in final fields, and _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  public ItemMyContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView btnComment, ImageView ivImage, FrameLayout layoutItem, TextView rtvClear,
      TextView tvBuyLabel, TextView tvCommitLabel, TextView tvFinishLabel, TextView tvTime,
      TextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
    this.rtvClear = rtvClear;
    this.tvBuyLabel = tvBuyLabel;
    this.tvCommitLabel = tvCommitLabel;
    this.tvFinishLabel = tvFinishLabel;
    this.tvTime = tvTime;
    this.tvTypeLabel = tvTypeLabel;
  }

  public abstract void setItemBean(@Nullable MyContractBean itemBean);

  @Nullable
  public MyContractBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMyContractBinding>inflateInternal(inflater, R.layout.item_my_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is inflated without parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemMyContractBinding>inflateInternal(inflater, R.layout.item_my_contract, null, false, component);
  }

  public static ItemMyContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_contract layout, and the result is cast to
    // this type.
    return (ItemMyContractBinding)bind(component, view, R.layout.item_my_contract);
  }
}
