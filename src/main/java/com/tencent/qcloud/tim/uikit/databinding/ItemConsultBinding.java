/*
 * Holds the typed handle for the item_consult layout: the ChildsBean shown by the card sits in
 * mData, and static inflate and bind methods return a concrete subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_consult. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses implement setData, which stores
 * the bean and queues a rebind. getData only reads the field back.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.bean.ChildsBean;

/**
 * Binding for the item_consult layout: one consult sub-type card; the card shows the type's name.
 */
public abstract class ItemConsultBinding extends ViewDataBinding {
  /**
   * Read by each subclass's executeBindings; it may be null, and then the name is bound as null.
   */
  @Bindable
  protected ChildsBean mData;

  protected ItemConsultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each layout variant implements this; it stores the bean and queues a rebind rather than
   * touching the view at once.
   */
  public abstract void setData(@Nullable ChildsBean data);

  @Nullable
  public ChildsBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component; root only supplies layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through unchanged; the overload above fills it with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsultBinding>inflateInternal(inflater, R.layout.item_consult, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemConsultBinding>inflateInternal(inflater, R.layout.item_consult, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_consult layout.
    return (ItemConsultBinding)bind(component, view, R.layout.item_consult);
  }
}
