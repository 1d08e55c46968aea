/*
 * Gives typed access to the fragment_invoice_list layout: a page refresh container, a RecyclerView
 * and two text views. It also holds the view model slot mVm that the layout binds to. Static
 * inflate and bind factories default the component through DataBindingUtil and hand the layout id
 * to ViewDataBinding. getVm returns whatever was last stored, while setVm is left to the subclass,
 * which must store the model and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tordevia.goods.R;
import com.tordevia.goods.invoice.vm.InvoiceListViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentInvoiceListBinding extends ViewDataBinding {

  /**
   * The four views are kept as given; _localFieldCount tells ViewDataBinding how many observables
   * the subclass may register.
   */
  public FragmentInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout pageRefresh, RecyclerView rvList, TextView tvPrice, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = pageRefresh;
    this.rvList = rvList;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected InvoiceListViewModel mVm;

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, parent, attachToParent, component);
  }

  /**
   * No parent and no attaching, so the caller must add the root; until setVm is called, the bound
   * texts show their no-model values.
   */
  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, null, false, component);
  }

  /**
   * Gets the vm.
   *
   * @return the vm
   */
  @Nullable
  public InvoiceListViewModel getVm() {
    return mVm;
  }

  /**
   * Sets the vm.
   *
   * @param vm the new vm
   */
  public abstract void setVm(@Nullable InvoiceListViewModel vm);

  /**
   * The view must be an inflated fragment_invoice_list root.
   */
  public static FragmentInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvoiceListBinding) bind(component, view, R.layout.fragment_invoice_list);
  }
}
