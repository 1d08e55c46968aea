/*
 * Declares the shared shape of the button-child row binding: a ConstraintLayout root, a
 * LinearLayout named layoutItemGray and the bound ButtonContent bean, plus static factories. Each
 * short inflate or bind overload fills in DataBindingUtil's default component and hands off to the
 * variant that takes a component. That variant inflates or binds layout item_v_button_child and
 * casts the result. setItemBean is abstract, so storing the bean and scheduling a rebind fall to
 * the subclass.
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

public abstract class ItemVButtonChildBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.LinearLayout layoutItemGray;
    /**
     * Holds the last bean given to setItemBean; it is null until one is set, and getItemBean
     * returns it unchanged.
     */
    @Bindable
    protected com.tordevia.common.bean.MsgContent.ButtonContent mItemBean;


    /**
     * Stores views the subclass has already located; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ItemVButtonChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.LinearLayout layoutItemGray
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.layoutItemGray = layoutItemGray;
    }

    public abstract void setItemBean(@Nullable com.tordevia.common.bean.MsgContent.ButtonContent ItemBean);

    @Nullable
    public com.tordevia.common.bean.MsgContent.ButtonContent getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemVButtonChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVButtonChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so no parent layout params are applied and the
        // caller must attach the view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemVButtonChildBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVButtonChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVButtonChildBinding)inflateInternal(inflater, R.layout.item_v_button_child, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVButtonChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVButtonChildBinding)inflateInternal(inflater, R.layout.item_v_button_child, null, false, component);
    }

    @Deprecated
    public static ItemVButtonChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for layout item_v_button_child; the view has to come from that
        // layout for the cast to hold.
        return (ItemVButtonChildBinding)bind(component, view, R.layout.item_v_button_child);
    }
}
