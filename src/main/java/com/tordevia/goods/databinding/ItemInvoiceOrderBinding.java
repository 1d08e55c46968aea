/*
 * Holds the item_invoice_order views that are reachable by id, plus the InvoiceOrderBean they
 * display. Every inflate and bind overload ends in ViewDataBinding's layout-keyed factories, which
 * return the concrete binding class for R.layout.item_invoice_order. The overloads without a
 * component fill in DataBindingUtil's default one. Callers then pass a bean to setData, which the
 * concrete class turns into a scheduled rebind.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;
import com.tordevia.goods.invoice.bean.InvoiceOrderBean;

public abstract class ItemInvoiceOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivImage;

  /**
   * Starts null and is written by setData in the concrete class; getData returns it as stored.
   */
  @Bindable
  protected InvoiceOrderBean mData;

  /**
   * _localFieldCount tells the base class how many observable objects the concrete class may
   * listen to; the three views come from its mapped bindings array.
   */
  public ItemInvoiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbCheck, LinearLayout container, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.container = container;
    this.ivImage = ivImage;
  }

  /**
   * Abstract so the implementation can mark the bean dirty and request a rebind as well as store
   * it.
   */
  public abstract void setData(@Nullable InvoiceOrderBean data);

  @Nullable
  public InvoiceOrderBean getData() {
    return mData;
  }

  @NonNull
  public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemInvoiceOrderBinding>inflateInternal(inflater, R.layout.item_invoice_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the item's root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ItemInvoiceOrderBinding>inflateInternal(inflater, R.layout.item_invoice_order, null, false, component);
  }

  public static ItemInvoiceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_invoice_order; the layout id selects the binding
    // class that the result is cast to.
    return (ItemInvoiceOrderBinding)bind(component, view, R.layout.item_invoice_order);
  }
}
