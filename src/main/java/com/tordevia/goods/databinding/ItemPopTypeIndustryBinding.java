/*
 * Holds the single RadiusTextView of the item_pop_type_industry layout, plus the TypeIndustry bean
 * it shows. All inflate and bind variants go through ViewDataBinding's factories with that layout
 * id. The variants without a component use DataBindingUtil's default one. setItemBean is abstract,
 * so the concrete class decides how the bean reaches the view.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.R;
import com.tordevia.goods.invoice.bean.TypeIndustry;

public abstract class ItemPopTypeIndustryBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView typeAndIndustry;

  /**
   * Null until setItemBean runs; getItemBean returns it as stored.
   */
  @Bindable
  protected TypeIndustry mItemBean;

  /**
   * The single view argument comes from the concrete class's mapped bindings, and _localFieldCount
   * sets how many observables it may listen to.
   */
  public ItemPopTypeIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView typeAndIndustry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeAndIndustry = typeAndIndustry;
  }

  public abstract void setItemBean(@Nullable TypeIndustry itemBean);

  @Nullable
  public TypeIndustry getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemPopTypeIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopTypeIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopTypeIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemPopTypeIndustryBinding>inflateInternal(inflater, R.layout.item_pop_type_industry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPopTypeIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, no parent layout parameters are applied to the inflated item.
    return ViewDataBinding.<ItemPopTypeIndustryBinding>inflateInternal(inflater, R.layout.item_pop_type_industry, null, false, component);
  }

  public static ItemPopTypeIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopTypeIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_pop_type_industry; the layout id chooses the binding
    // class that the result is cast to.
    return (ItemPopTypeIndustryBinding)bind(component, view, R.layout.item_pop_type_industry);
  }
}
