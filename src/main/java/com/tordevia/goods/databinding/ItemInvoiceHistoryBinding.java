/*
 * Abstract binding for one invoice-history row. It holds the time, price and status text views and
 * the InvoiceDetail last bound. The static inflate overloads create a tree from
 * item_invoice_history, and the bind overloads wrap a tree already inflated from it. Every path
 * reaches ViewDataBinding with that layout id and, unless a caller gives one, the default
 * component. A concrete subclass implements setData and copies the invoice's fields into the three
 * views.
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
import com.tordevia.goods.invoice.bean.InvoiceDetail;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.item_invoice_history: one invoice of the history: its time, amount and state.
 */
public abstract class ItemInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Set only through a subclass's setData. It is null until the first call, and getData returns it
   * as it is.
   */
  @Bindable
  protected InvoiceDetail mData;

  /**
   * The subclass passes in views it has already found, and each is assigned once to a final field.
   */
  protected ItemInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvPrice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations store the invoice, mark it dirty and request a rebind. Passing null later
   * clears the three views.
   */
  public abstract void setData(@Nullable InvoiceDetail data);

  @Nullable
  public InvoiceDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.item_invoice_history, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no container layout params until it is attached.
   */
  @NonNull
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceHistoryBinding>inflateInternal(inflater, R.layout.item_invoice_history, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_invoice_history, because the overload
   * below casts to this type.
   */
  public static ItemInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceHistoryBinding)bind(component, view, R.layout.item_invoice_history);
  }
}
