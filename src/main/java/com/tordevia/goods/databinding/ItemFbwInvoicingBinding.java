/*
 * Holds the label and value text views of one dialog row and offers inflate and bind factories for
 * R.layout.item_fbw_invoicing. Callers set both texts directly on the fields.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.item_fbw_invoicing: one label and value row of the invoice confirmation dialog; no layout variables.
 */
public abstract class ItemFbwInvoicingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the content view before the name view, and the concrete class must pass them in that
   * order.
   */
  protected ItemFbwInvoicingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFbwInvoicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbwInvoicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFbwInvoicingBinding>inflateInternal(inflater, R.layout.item_fbw_invoicing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFbwInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbwInvoicingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFbwInvoicingBinding>inflateInternal(inflater, R.layout.item_fbw_invoicing, null, false, component);
  }

  /**
   * The view must come from R.layout.item_fbw_invoicing for the cast to this binding type to hold.
   */
  public static ItemFbwInvoicingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFbwInvoicingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFbwInvoicingBinding)bind(component, view, R.layout.item_fbw_invoicing);
  }
}
