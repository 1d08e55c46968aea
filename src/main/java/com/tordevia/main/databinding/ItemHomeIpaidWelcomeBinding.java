/*
 * Declares the binding type for the item_home_ipaid_welcome layout. It holds four view references,
 * set once in the constructor, and the item bean that a subclass writes into them. Callers start
 * from the static inflate or bind methods. The short forms fetch the default component and
 * delegate to the component-taking forms. Those pass the layout id to the data binding runtime,
 * which builds the subclass.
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

public abstract class ItemHomeIpaidWelcomeBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only by the constructor, so they stay tied to one
   * inflated tree.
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
   * Set by the subclass's setItemBean. getItemBean returns the last value, which may be null.
   */
  @Bindable
  protected HomeModuleBean.ModuleBean mItemBean;

  public ItemHomeIpaidWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutItem, TextView tvDes, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvDes = tvDes;
    this.tvType = tvType;
  }

  /**
   * In the implementation shown, views change only when the rebind pass runs, not inside this
   * call.
   */
  public abstract void setItemBean(@Nullable HomeModuleBean.ModuleBean itemBean);

  @Nullable
  public HomeModuleBean.ModuleBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHomeIpaidWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeIpaidWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeIpaidWelcomeBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_home_ipaid_welcome layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeIpaidWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout id.
    return ViewDataBinding.<ItemHomeIpaidWelcomeBinding>inflateInternal(inflater, R.layout.item_home_ipaid_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeIpaidWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeIpaidWelcomeBinding>inflateInternal(inflater, R.layout.item_home_ipaid_welcome, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeIpaidWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type.
    return (ItemHomeIpaidWelcomeBinding)bind(component, view, R.layout.item_home_ipaid_welcome);
  }
}
