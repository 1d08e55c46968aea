/*
 * Exposes the views of the item_contract_model layout as final fields and holds the ContractBean
 * they display, leaving setItemBean to a subclass that writes the bean into the views. Callers get
 * an instance through inflate, which builds the view tree from R.layout.item_contract_model, or
 * through bind, which wraps a view tree that already exists. The short overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component.
 */
package com.tordevia.goods.databinding;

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

import com.tordevia.goods.R;
import com.tordevia.goods.invoice.bean.ContractBean;

public abstract class ItemContractModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView industry;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView type;

  /**
   * Null until setItemBean runs; getItemBean hands back this reference itself rather than a copy.
   */
  @Bindable
  protected ContractBean mItemBean;

  /**
   * Views are matched by position, and five TextView parameters sit among the others, so swapping
   * two of them still compiles but puts text in the wrong view.
   */
  public ItemContractModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView industry, ConstraintLayout layoutItem, TextView name, TextView tvDown,
      TextView tvPrice, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.industry = industry;
    this.layoutItem = layoutItem;
    this.name = name;
    this.tvDown = tvDown;
    this.tvPrice = tvPrice;
    this.type = type;
  }

  /**
   * Abstract so the subclass can store the bean and schedule the view update itself; code holding
   * only this base type still sets the bean through it, and null is accepted.
   */
  public abstract void setItemBean(@Nullable ContractBean itemBean);

  @Nullable
  public ContractBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemContractModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through unchanged; when true, the inflated tree is added to root, which
    // the standard LayoutInflater contract requires to be non-null in that case.
    return ViewDataBinding.<ItemContractModelBinding>inflateInternal(inflater, R.layout.item_contract_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContractModelBinding>inflateInternal(inflater, R.layout.item_contract_model, null, false, component);
  }

  @Deprecated
  public static ItemContractModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind produces for this layout id, cast to this type.
    return (ItemContractModelBinding)bind(component, view, R.layout.item_contract_model);
  }
}
