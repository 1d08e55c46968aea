/*
 * Holds the four views of the item_home_welcome layout and the ModuleBean they display, and offers
 * static factories that either wrap an existing view or inflate the layout. Every bind and inflate
 * overload ends in the base class's bind or inflateInternal with R.layout.item_home_welcome. When
 * no binding component is given, the default one is used. A subclass supplies setItemBean, which
 * turns the stored bean into view content.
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

import com.tordevia.main.R;
import com.tordevia.main.bean.HomeModuleBean;

public abstract class ItemHomeWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvType;

  /**
   * Bound item, returned as is by getItemBean; it stays null until setItemBean writes it.
   */
  @Bindable
  protected HomeModuleBean.ModuleBean mItemBean;

  /**
   * The view references are final and come from the caller, so they are set once here and never
   * replaced for the life of the binding.
   */
  public ItemHomeWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutItem, TextView tvDes, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvDes = tvDes;
    this.tvType = tvType;
  }

  public abstract void setItemBean(@Nullable HomeModuleBean.ModuleBean itemBean);

  @Nullable
  public HomeModuleBean.ModuleBean getItemBean() {
    return mItemBean;
  }

  public static ItemHomeWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_welcome, since the layout id decides
    // which binding class bind creates.
    return (ItemHomeWelcomeBinding)bind(component, view, R.layout.item_home_welcome);
  }

  @NonNull
  public static ItemHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, as each non-deprecated overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeWelcomeBinding)inflateInternal(inflater, R.layout.item_home_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and the
    // caller must add it to a container.
    return (ItemHomeWelcomeBinding)inflateInternal(inflater, R.layout.item_home_welcome, null, false, component);
  }
}
