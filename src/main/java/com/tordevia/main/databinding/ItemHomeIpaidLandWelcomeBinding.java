/*
 * Declares the binding type for the item_home_ipaid_land_welcome layout. It holds four view
 * references, set once in the constructor, and the item bean that a subclass pushes into those
 * views. The static inflate and bind methods are the entry points. The short forms fetch the
 * default binding component and delegate to the component-taking forms. Those pass the layout id
 * to the data binding runtime, which builds the subclass.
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

public abstract class ItemHomeIpaidLandWelcomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so each refers to one inflated
   * tree for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvType;

  /**
   * Written by the subclass's setItemBean. getItemBean returns whatever was last set, including
   * null.
   */
  @Bindable
  protected HomeModuleBean.ModuleBean mItemBean;

  public ItemHomeIpaidLandWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutItem, TextView tvDes, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvDes = tvDes;
    this.tvType = tvType;
  }

  /**
   * In the implementation shown, the views are updated only when the scheduled rebind pass runs,
   * not during this call.
   */
  public abstract void setItemBean(@Nullable HomeModuleBean.ModuleBean itemBean);

  @Nullable
  public HomeModuleBean.ModuleBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHomeIpaidLandWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeIpaidLandWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeIpaidLandWelcomeBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_home_ipaid_land_welcome layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeIpaidLandWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id, so each returns the same binding type.
    return ViewDataBinding.<ItemHomeIpaidLandWelcomeBinding>inflateInternal(inflater, R.layout.item_home_ipaid_land_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeIpaidLandWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeIpaidLandWelcomeBinding>inflateInternal(inflater, R.layout.item_home_ipaid_land_welcome, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeIpaidLandWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime resolving this layout id to a subclass of this type.
    return (ItemHomeIpaidLandWelcomeBinding)bind(component, view, R.layout.item_home_ipaid_land_welcome);
  }
}
