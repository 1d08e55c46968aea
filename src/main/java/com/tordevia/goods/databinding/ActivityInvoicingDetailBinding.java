/*
 * Holds the nav bar of the activity_invoicing_detail layout and a bindable InvoiceDetailViewModel,
 * and offers static factories that inflate or bind that layout. The factories without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which give the layout id
 * to ViewDataBinding. A concrete subclass implements setVm, which is how a model reaches mVm for
 * getVm to return.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;
import com.tordevia.goods.invoice.vm.InvoiceDetailViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

@SuppressWarnings("unchecked")
public abstract class ActivityInvoicingDetailBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar navBar;

    /**
     * Stays null until setVm is called, so getVm can return null.
     */
    @Bindable
    protected InvoiceDetailViewModel mVm;

    /**
     * Only stores the nav bar. _localFieldCount tells the base class how many observables the
     * subclass watches.
     */
    public ActivityInvoicingDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, NavigationBar navBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
    }

    @NonNull
    public static ActivityInvoicingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoicingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through ViewDataBinding and casts the result. If attachToRoot is
        // false, the view is not added to root.
        return (ActivityInvoicingDetailBinding)ViewDataBinding.<ActivityInvoicingDetailBinding>inflateInternal(inflater, R.layout.activity_invoicing_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoicingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoicingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is not attached.
        return (ActivityInvoicingDetailBinding)ViewDataBinding.<ActivityInvoicingDetailBinding>inflateInternal(inflater, R.layout.activity_invoicing_detail, null, false, component);
    }

    public static ActivityInvoicingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoicingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view already inflated from this layout, passing the layout id so
        // the base class picks this binding.
        return (ActivityInvoicingDetailBinding)bind(component, view, R.layout.activity_invoicing_detail);
    }

    @Nullable
    public InvoiceDetailViewModel getVm() {
        return mVm;
    }

    /**
     * A concrete subclass decides how a new model is stored and rebound; the argument may be null.
     */
    public abstract void setVm(@Nullable InvoiceDetailViewModel vm);
}
