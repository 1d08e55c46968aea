/*
 * Declares the invoice screen's typed view references and its vm variable, plus inflate and bind
 * factories that all use R.layout.activity_fbw_invoice. The concrete subclass implements setVm and
 * performs the actual binding. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.goods.invoice.vm.FbwInvoiceViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.activity_fbw_invoice: the invoice title screen: title bar and the person/enterprise choice; vm kept.
 */
public abstract class ActivityFbwInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioButton rbEnterprise;

  /**
   * Written by the subclass's setVm. It is null until a view model is set.
   */
  @Bindable
  protected FbwInvoiceViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables can be registered. The views are
   * found once and stay final for the binding's life.
   */
  protected ActivityFbwInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, RadioButton rbPerson, RadioButton rbEnterprise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.rbPerson = rbPerson;
    this.rbEnterprise = rbEnterprise;
  }

  /**
   * Abstract so that the subclass can mark the vm as dirty and schedule a rebind along with
   * storing it.
   */
  public abstract void setVm(@Nullable FbwInvoiceViewModel vm);

  @Nullable
  public FbwInvoiceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFbwInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated tree is added to root. Otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwInvoiceBinding>inflateInternal(inflater, R.layout.activity_fbw_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbwInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwInvoiceBinding>inflateInternal(inflater, R.layout.activity_fbw_invoice, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_fbw_invoice instead of inflating a new one.
   */
  public static ActivityFbwInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFbwInvoiceBinding)bind(component, view, R.layout.activity_fbw_invoice);
  }
}
