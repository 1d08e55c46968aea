/*
 * Holds typed references to the navigation bar and the two-button radio group of the
 * activity_invoicint layout, along with a bindable InvoicingViewModel variable. Every factory ends
 * in either ViewDataBinding.bind or inflateInternal with that layout id, and the result is cast to
 * this type. The shorter overloads fill in DataBindingUtil's default component. After getting an
 * instance, callers can pass in a view model through setVm, which a concrete subclass implements.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;
import com.tordevia.goods.invoice.vm.InvoicingViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityInvoicintBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RadioButton rbEnterprise;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbPerson;

  /**
   * Nothing in this class assigns it, so getVm returns null until a subclass stores a model here;
   * readers must handle null.
   */
  @Bindable
  protected InvoicingViewModel mVm;

  /**
   * Stores views that a subclass has already located. _localFieldCount tells the base class how
   * many observable fields that subclass tracks.
   */
  public ActivityInvoicintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBar navBar, RadioButton rbEnterprise, RadioGroup rbGroup, RadioButton rbPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.rbEnterprise = rbEnterprise;
    this.rbGroup = rbGroup;
    this.rbPerson = rbPerson;
  }

  /**
   * The view must have been inflated from activity_invoicint; otherwise the cast in the overload
   * below does not hold.
   */
  public static ActivityInvoicintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvoicintBinding)bind(component, view, R.layout.activity_invoicint);
  }

  @NonNull
  public static ActivityInvoicintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoicintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InvoicingViewModel getVm() {
    return mVm;
  }

  @Deprecated
  @NonNull
  public static ActivityInvoicintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and builds the matching binding.
    return (ActivityInvoicintBinding)inflateInternal(inflater, R.layout.activity_invoicint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvoicintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view is detached, so the caller must
    // place it, for example with setContentView.
    return (ActivityInvoicintBinding)inflateInternal(inflater, R.layout.activity_invoicint, null, false, component);
  }

  /**
   * A concrete subclass decides how a new model is stored and how the views refresh from it; getVm
   * only reads mVm back.
   */
  public abstract void setVm(@Nullable InvoicingViewModel vm);
}
