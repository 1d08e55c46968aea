/*
 * Holds typed references to the views of the activity_invoice_list layout: the nav bar, a
 * PageRefreshLayout wrapping a RecyclerView, and three TextViews. It also offers static factories
 * that inflate or bind that layout. The factories without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which give the layout id to ViewDataBinding. The
 * layout declares no variables, so callers fill the list and the text views through these fields.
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

import com.drake.brv.PageRefreshLayout;
import com.tordevia.goods.R;
import com.tordevia.uilib.navtitle.NavigationBar;

@SuppressWarnings("unchecked")
public abstract class ActivityInvoiceListBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar navBar;

    @NonNull
    public final PageRefreshLayout pageRefresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTotal;

    /**
     * The constructor only stores the views in parameter order. This order is not the slot order,
     * because the subclass passes tvPrice from slot 6 before tvTotal from slot 5, so adding a view
     * means matching both.
     */
    public ActivityInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NavigationBar navBar, PageRefreshLayout pageRefresh, RecyclerView rvList,
            TextView tvOrder, TextView tvPrice, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.pageRefresh = pageRefresh;
        this.rvList = rvList;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through ViewDataBinding and casts the result. If attachToRoot is
        // false, the inflated view is not added to root.
        return (ActivityInvoiceListBinding)ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, R.layout.activity_invoice_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view stays unattached.
        return (ActivityInvoiceListBinding)ViewDataBinding.<ActivityInvoiceListBinding>inflateInternal(inflater, R.layout.activity_invoice_list, null, false, component);
    }

    public static ActivityInvoiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view already inflated from this layout, passing the layout id so
        // the base class picks this binding.
        return (ActivityInvoiceListBinding)bind(component, view, R.layout.activity_invoice_list);
    }
}
