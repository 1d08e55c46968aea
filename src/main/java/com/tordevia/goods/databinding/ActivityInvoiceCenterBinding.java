/*
 * Holds typed references to the navigation bar, the tab layout and the view pager of the
 * activity_invoice_center layout, and offers static factories that inflate or bind that layout.
 * The factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which give the layout id to ViewDataBinding. This binding declares no variables, so
 * callers use only the view fields and wire the tabs and pager themselves.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tordevia.goods.R;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.tab.MTabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityInvoiceCenterBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar navBar;

    @NonNull
    public final MTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the views it receives. A concrete subclass passes a local field count of 0,
     * since nothing here is observed.
     */
    public ActivityInvoiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavigationBar navBar, MTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through ViewDataBinding. If attachToRoot is false, the inflated view
        // is not added to root.
        return (ActivityInvoiceCenterBinding)ViewDataBinding.<ActivityInvoiceCenterBinding>inflateInternal(inflater, R.layout.activity_invoice_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the result is never attached to a parent.
        return (ActivityInvoiceCenterBinding)ViewDataBinding.<ActivityInvoiceCenterBinding>inflateInternal(inflater, R.layout.activity_invoice_center, null, false, component);
    }

    public static ActivityInvoiceCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view already inflated from this layout, using the layout id to
        // select the binding.
        return (ActivityInvoiceCenterBinding)bind(component, view, R.layout.activity_invoice_center);
    }
}
