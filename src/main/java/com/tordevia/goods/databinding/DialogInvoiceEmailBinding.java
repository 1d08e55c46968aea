/*
 * Wraps the dialog_invoice_email layout: an email input field plus cancel and confirm text
 * buttons, with no bound variables. The bind and inflate overloads that take no component pass
 * DataBindingUtil's default component to their deprecated siblings. Those siblings call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this type.
 * DialogInvoiceEmailBindingImpl resolves the three views and hands them to the constructor.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

public abstract class DialogInvoiceEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes etEmail from slot 1, tvCancel from slot 2 and tvConfirm from slot 3 of its
   * mapped array.
   */
  public DialogInvoiceEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Only valid on a view inflated from dialog_invoice_email, because the lower overload casts to
   * this type.
   */
  public static DialogInvoiceEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInvoiceEmailBinding)bind(component, view, R.layout.dialog_invoice_email);
  }

  @NonNull
  public static DialogInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogInvoiceEmailBinding)inflateInternal(inflater, R.layout.dialog_invoice_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and the dialog code must
    // attach it.
    return (DialogInvoiceEmailBinding)inflateInternal(inflater, R.layout.dialog_invoice_email, null, false, component);
  }
}
