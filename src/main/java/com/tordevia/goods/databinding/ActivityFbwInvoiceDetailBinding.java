/*
 * Declares the invoice-detail screen's view references and its two variables, vm and bean, with
 * inflate and bind factories on R.layout.activity_fbw_invoice_detail. A subclass must implement
 * setVm and setBean and carry out the binding. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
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
import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.invoice.bean.InvoiceDetailsEntity;
import com.tordevia.goods.invoice.vm.FbwInvoiceDetailViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.activity_fbw_invoice_detail: an invoice's detail: title bar, its title and state, and the resend/re-apply actions.
 */
public abstract class ActivityFbwInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLineAddress;

  @NonNull
  public final RadiusTextView rtvRestartSend;

  @NonNull
  public final RadiusTextView rtvRestartInvoice;

  /**
   * Set only through the subclass's setVm. It is null until then.
   */
  @Bindable
  protected FbwInvoiceDetailViewModel mVm;

  /**
   * A separate variable from mVm, so either one can be null while the other is set. getBean
   * returns whatever was last passed to setBean.
   */
  @Bindable
  protected InvoiceDetailsEntity mBean;

  /**
   * The views are those found by id in the layout. They are final, so they refer to the same views
   * for the binding's whole life.
   */
  protected ActivityFbwInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, TextView tvName, TextView tvStatus, View viewLineAddress, RadiusTextView rtvRestartSend, RadiusTextView rtvRestartInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewLineAddress = viewLineAddress;
    this.rtvRestartSend = rtvRestartSend;
    this.rtvRestartInvoice = rtvRestartInvoice;
  }

  /**
   * Abstract like setBean, so the subclass can mark its variable changed and schedule a rebind.
   */
  public abstract void setVm(@Nullable FbwInvoiceDetailViewModel vm);

  @Nullable
  public FbwInvoiceDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setBean(@Nullable InvoiceDetailsEntity bean);

  @Nullable
  public InvoiceDetailsEntity getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityFbwInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_fbw_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbwInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the returned root view with its own layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_fbw_invoice_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fbw_invoice_detail instead of creating new views.
   */
  public static ActivityFbwInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout through the given component. The result is cast to this
    // type.
    return (ActivityFbwInvoiceDetailBinding)bind(component, view, R.layout.activity_fbw_invoice_detail);
  }
}
