/*
 * Gives typed access to the PageRefreshLayout and the RecyclerView of the
 * fragment_fbw_invoice_list layout, which has no bound variables. The bind and inflate factories
 * delegate to ViewDataBinding.bind or inflateInternal with this layout id, and the short overloads
 * add DataBindingUtil's default component. FragmentFbwInvoiceListBindingImpl looks up both views
 * and feeds them to the constructor.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tordevia.goods.R;

public abstract class FragmentFbwInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout autoPage;

  @NonNull
  public final RecyclerView rvList;

  /**
   * autoPage arrives from slot 1 and rvList from slot 2 of the subclass's mapped array.
   */
  public FragmentFbwInvoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout autoPage, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPage = autoPage;
    this.rvList = rvList;
  }

  /**
   * The view passed in must come from fragment_fbw_invoice_list, or the cast in the lower overload
   * fails.
   */
  public static FragmentFbwInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFbwInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFbwInvoiceListBinding)bind(component, view, R.layout.fragment_fbw_invoice_list);
  }

  @NonNull
  public static FragmentFbwInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the fragment's container with attachToRoot false gives the root its parent's layout
    // params without adding it to the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFbwInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFbwInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFbwInvoiceListBinding)inflateInternal(inflater, R.layout.fragment_fbw_invoice_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFbwInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the root.
    return (FragmentFbwInvoiceListBinding)inflateInternal(inflater, R.layout.fragment_fbw_invoice_list, null, false, component);
  }
}
