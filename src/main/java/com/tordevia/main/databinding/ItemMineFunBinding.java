/*
 * Keeps the icon and container views of the item_mine_fun layout together with the MineItemBean
 * bound to them. It provides factories that bind an existing view or inflate a new one. Each
 * overload reaches the base class's bind or inflateInternal with R.layout.item_mine_fun, using the
 * default binding component when none is passed. A subclass's setItemBean applies the bean.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.bean.MineItemBean;

public abstract class ItemMineFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Set only through setItemBean, and getItemBean returns the same reference, possibly null.
   */
  @Bindable
  protected MineItemBean mItemBean;

  /**
   * Only two views are public here, and the layout's text label is held privately by the subclass.
   */
  public ItemMineFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
  }

  public abstract void setItemBean(@Nullable MineItemBean itemBean);

  @Nullable
  public MineItemBean getItemBean() {
    return mItemBean;
  }

  public static ItemMineFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineFunBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_mine_fun; for a view from another layout, the cast
    // fails.
    return (ItemMineFunBinding)bind(component, view, R.layout.item_mine_fun);
  }

  @NonNull
  public static ItemMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineFunBinding)inflateInternal(inflater, R.layout.item_mine_fun, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached, and the caller must add it to a
    // container.
    return (ItemMineFunBinding)inflateInternal(inflater, R.layout.item_mine_fun, null, false, component);
  }
}
