/*
 * Binds the icon and container of the item_mine_services layout to a MineItemBean, the same bean
 * type the mine function item uses. The static bind and inflate overloads pass
 * R.layout.item_mine_services to the base class's bind or inflateInternal. When no binding
 * component is given, the default one is supplied. setItemBean is left abstract for a subclass
 * that applies the bean to the views.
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

public abstract class ItemMineServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * getItemBean returns this as is, and it stays null until setItemBean is called.
   */
  @Bindable
  protected MineItemBean mItemBean;

  /**
   * Both view references are final and are set once from the caller's arguments.
   */
  public ItemMineServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static ItemMineServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_mine_services, and a view from another layout makes
    // the cast fail.
    return (ItemMineServicesBinding)bind(component, view, R.layout.item_mine_services);
  }

  @NonNull
  public static ItemMineServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, as each non-deprecated
    // overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineServicesBinding)inflateInternal(inflater, R.layout.item_mine_services, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root is detached and must be
    // added to a container by the caller.
    return (ItemMineServicesBinding)inflateInternal(inflater, R.layout.item_mine_services, null, false, component);
  }
}
