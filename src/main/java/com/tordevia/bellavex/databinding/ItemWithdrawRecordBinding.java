/*
 * Declares the shared shape of the withdraw record row binding: a FrameLayout root, time and title
 * TextViews, a divider view and the bound WithdrawRecordBean. The short inflate and bind overloads
 * fill in DataBindingUtil's default component and delegate to the variants that take a component.
 * Those variants inflate or bind layout item_withdraw_record and cast the result. setItemBean is
 * abstract, so storing the bean and scheduling a rebind are left to a subclass.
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

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layoutItem;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vLine;
    /**
     * Holds the bean last passed to setItemBean; it is null before any call, and getItemBean
     * returns it unchanged.
     */
    @Bindable
    protected com.tordevia.common.bean.WithdrawRecordBean mItemBean;


    /**
     * Stores views that the caller has already located; _localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    public ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutItem
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.view.View vLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    public abstract void setItemBean(@Nullable com.tordevia.common.bean.WithdrawRecordBean ItemBean);

    @Nullable
    public com.tordevia.common.bean.WithdrawRecordBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so parent layout params are not applied and the caller
        // adds the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemWithdrawRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemWithdrawRecordBinding)inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemWithdrawRecordBinding)inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
    }

    @Deprecated
    public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for layout item_withdraw_record; the view has to come from that
        // layout for the cast to succeed.
        return (ItemWithdrawRecordBinding)bind(component, view, R.layout.item_withdraw_record);
    }
}
