/*
 * Declares the invoice-list item's seven views as public final fields and offers static factories
 * that inflate or bind R.layout.item_fbw_invoice_list. Both factory kinds return the concrete
 * binding that the data binding library picks for that layout. Callers write texts and click
 * handlers straight onto these fields.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.aries.ui.view.radius.RadiusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.item_fbw_invoice_list: an applied invoice row: title, amount, time, the rejection reason and the view/re-apply buttons; no layout variables.
 */
public abstract class ItemFbwInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView rtvRestart;

  @NonNull
  public final RadiusTextView rtvSee;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The fields are assigned once here from views the concrete class looked up. The concrete class
   * also supplies the local field count.
   */
  protected ItemFbwInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusTextView rtvRestart, RadiusTextView rtvSee, TextView tvCause, TextView tvError, TextView tvName, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvRestart = rtvRestart;
    this.rtvSee = rtvSee;
    this.tvCause = tvCause;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFbwInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbwInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFbwInvoiceListBinding>inflateInternal(inflater, R.layout.item_fbw_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFbwInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbwInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFbwInvoiceListBinding>inflateInternal(inflater, R.layout.item_fbw_invoice_list, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_fbw_invoice_list for the cast to this
   * binding type to hold.
   */
  public static ItemFbwInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFbwInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFbwInvoiceListBinding)bind(component, view, R.layout.item_fbw_invoice_list);
  }
}
