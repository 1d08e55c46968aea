/*
 * Typed holder for the item_mine_service layout, exposing its icon ImageView and root
 * ConstraintLayout and carrying one bindable MineItemBean. Static bind and inflate overloads all
 * reach the inherited bind or inflateInternal with this layout id, substituting the default
 * component when none is passed. The bean is written only through the abstract setItemBean, which
 * the concrete binding implements to flag and schedule a refresh. getItemBean reads it back.
 */
package com.tordevia.bellavex.databinding;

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

import com.tordevia.bellavex.R;
import com.tordevia.main.bean.MineItemBean;

public abstract class ItemMineServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Null until setItemBean runs; the concrete binding writes it there and reads it when refreshing
   * the icon and text.
   */
  @Bindable
  protected MineItemBean mItemBean;

  public ItemMineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
  }

  public static ItemMineServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the new view to root; the
   * binding is returned either way.
   */
  @NonNull
  public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItemBean(@Nullable MineItemBean itemBean);

  @Nullable
  public MineItemBean getItemBean() {
    return mItemBean;
  }

  @Deprecated
  public static ItemMineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineServiceBinding)bind(component, view, R.layout.item_mine_service);
  }

  @Deprecated
  @NonNull
  public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMineServiceBinding)inflateInternal(inflater, R.layout.item_mine_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMineServiceBinding)inflateInternal(inflater, R.layout.item_mine_service, null, false, component);
  }
}
