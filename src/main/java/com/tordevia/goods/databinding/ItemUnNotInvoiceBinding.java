/*
 * Declares the five views of item_un_not_invoice as public final fields and the static ways to
 * obtain a binding: inflate a new view tree, with or without a parent, or bind a tree that is
 * already inflated. Each non-deprecated overload fills in DataBindingUtil's default component and
 * passes on to a deprecated one. That one hands R.layout.item_un_not_invoice to ViewDataBinding,
 * so the generated Impl is created and its constructor fills these fields.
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
 * Binding for R.layout.item_un_not_invoice: an order not yet invoiced: subject, pay time and type, amount paid and the apply button; no layout variables.
 */
public abstract class ItemUnNotInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView rtvCommit;

  @NonNull
  public final TextView tvCompletePay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   * The views arrive in alphabetical order of field name, so the Impl passes its slots from
   * bindings[5] down to bindings[1].
   */
  protected ItemUnNotInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RadiusTextView rtvCommit, TextView tvCompletePay, TextView tvPayType, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvCommit = rtvCommit;
    this.tvCompletePay = tvCompletePay;
    this.tvPayType = tvPayType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUnNotInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnNotInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnNotInvoiceBinding>inflateInternal(inflater, R.layout.item_un_not_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnNotInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnNotInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, attachToRoot is always false, and the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemUnNotInvoiceBinding>inflateInternal(inflater, R.layout.item_un_not_invoice, null, false, component);
  }

  public static ItemUnNotInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnNotInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, which is why the result is
    // cast to this class.
    return (ItemUnNotInvoiceBinding)bind(component, view, R.layout.item_un_not_invoice);
  }
}
