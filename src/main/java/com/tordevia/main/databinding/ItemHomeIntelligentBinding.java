/*
 * Holds the shared surface of the item_home_intelligent layout, which the base, Land and Sw600dp
 * implementations fill in: four views found by the concrete class and a bindable itemBean of type
 * HomeModuleBean.ModuleBean. setItemBean is abstract so each implementation can mark its own dirty
 * flag and request a rebind. getItemBean just returns the stored bean, which is null until set.
 * The static inflate and bind factories pass the layout id to data binding and cast whichever
 * subclass it creates. The overloads without a component fill in DataBindingUtil's default one.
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

/**
 * Binding for the item_home_intelligent layout: one module of the intelligent home.
 */
public abstract class ItemHomeIntelligentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected HomeModuleBean.ModuleBean mItemBean;

  /**
   * Each view is looked up by the subclass and handed in here; the base class never searches the
   * view tree itself.
   */
  protected ItemHomeIntelligentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ConstraintLayout layoutItem, TextView tvNum, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  public abstract void setItemBean(@Nullable HomeModuleBean.ModuleBean itemBean);

  @Nullable
  public HomeModuleBean.ModuleBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHomeIntelligentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeIntelligentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeIntelligentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_intelligent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeIntelligentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemHomeIntelligentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_intelligent, null, false, component);
  }

  public static ItemHomeIntelligentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeIntelligentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeIntelligentBinding)bind(component, view, R.layout.item_home_intelligent);
  }
}
