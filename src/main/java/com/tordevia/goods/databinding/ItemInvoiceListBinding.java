/*
 * Abstract binding for one order row inside an invoice. It holds the time, name and price views
 * and the InvoiceOrderBean last bound. The inflate overloads create a tree from item_invoice_list,
 * the bind overloads wrap an existing one, and both go through ViewDataBinding with that layout
 * id. If a caller gives no component, the default component is used. A concrete subclass's setData
 * stores the order and copies it into the views.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.goods.invoice.bean.InvoiceOrderBean;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.item_invoice_list: one order of an invoice: pay time, goods and price.
 */
public abstract class ItemInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written only by a subclass's setData and returned unchanged by getData. It is null before the
   * first call.
   */
  @Bindable
  protected InvoiceOrderBean mData;

  /**
   * The subclass finds the three views and hands them in, and each is then held in a final field.
   */
  protected ItemInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the order, set its dirty bit and request a rebind. Passing null later
   * clears all three views.
   */
  public abstract void setData(@Nullable InvoiceOrderBean data);

  @Nullable
  public InvoiceOrderBean getData() {
    return mData;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceListBinding>inflateInternal(inflater, R.layout.item_invoice_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceListBinding>inflateInternal(inflater, R.layout.item_invoice_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_invoice_list. The overload below casts
   * the result to this type.
   */
  public static ItemInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceListBinding)bind(component, view, R.layout.item_invoice_list);
  }
}
