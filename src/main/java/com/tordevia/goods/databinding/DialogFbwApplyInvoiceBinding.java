/*
 * Exposes the four named views of the dialog_fbw_apply_invoice layout: a title, a close icon, a
 * RecyclerView list and a rounded commit button. The layout has no data-binding variables.
 * Instances come from the bind or inflate factories, and each of them reduces to
 * ViewDataBinding.bind or inflateInternal for this layout id and casts the result. Overloads
 * without a component argument pass DataBindingUtil's default component.
 * DialogFbwApplyInvoiceBindingImpl looks up the views and hands them to the constructor below.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class DialogFbwApplyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView rtvCommit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IconFontTextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is not the lookup order. The subclass takes rtvCommit from slot 4 and
   * tvTitle from slot 1, and this constructor only stores what it receives.
   */
  public DialogFbwApplyInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusTextView rtvCommit, RecyclerView rvList,
      IconFontTextView tvClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvCommit = rtvCommit;
    this.rvList = rvList;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogFbwApplyInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFbwApplyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFbwApplyInvoiceBinding)bind(component, view, R.layout.dialog_fbw_apply_invoice);
  }

  @NonNull
  public static DialogFbwApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFbwApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFbwApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFbwApplyInvoiceBinding)inflateInternal(inflater, R.layout.dialog_fbw_apply_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFbwApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and its layout params are not derived
    // from any container.
    return (DialogFbwApplyInvoiceBinding)inflateInternal(inflater, R.layout.dialog_fbw_apply_invoice, null, false, component);
  }
}
