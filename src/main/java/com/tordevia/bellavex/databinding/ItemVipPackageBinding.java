/*
 * Declares the shared shape of the VIP package row binding: a FrameLayout root, TextViews for the
 * original and current price, and the bound PackageBean. The short inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to the variants that take a component.
 * Those variants inflate or bind layout item_vip_package and cast the result. setItemBean is
 * abstract, so a subclass stores the bean and schedules the rebind.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public abstract class ItemVipPackageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layoutItem;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * Last bean passed to setItemBean; it stays null until one is set and is returned by
     * getItemBean as is.
     */
    @Bindable
    protected com.tordevia.common.bean.PackageDetailBean.PackageBean mItemBean;


    /**
     * Keeps the views the subclass located; _localFieldCount goes unchanged to ViewDataBinding.
     */
    public ItemVipPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutItem
        , android.widget.TextView tvOriginalPrice
        , android.widget.TextView tvPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
    }

    public abstract void setItemBean(@Nullable com.tordevia.common.bean.PackageDetailBean.PackageBean ItemBean);

    @Nullable
    public com.tordevia.common.bean.PackageDetailBean.PackageBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so parent layout params are not applied and the
     * caller attaches the view.
     */
    @NonNull
    public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVipPackageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVipPackageBinding)inflateInternal(inflater, R.layout.item_vip_package, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVipPackageBinding)inflateInternal(inflater, R.layout.item_vip_package, null, false, component);
    }

    /**
     * Casts the binding found for layout item_vip_package; the view must come from that layout.
     */
    @Deprecated
    public static ItemVipPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVipPackageBinding)bind(component, view, R.layout.item_vip_package);
    }
}
