/*
 * Defines the binding type for one child item layout that shows an image view and a module bean.
 * Callers get an instance from the static inflate or bind methods, then call setBean, and a
 * concrete subclass pushes the bean into the views. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed on the item_home_terminal_government_child layout, so the data
 * binding library picks the concrete class from that layout.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.bean.HomeModuleBean;

public abstract class ItemHomeTerminalGovernmentChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChildImage;

    /**
     * Holds the last bean passed to setBean; getBean returns it as is, and it is null until the
     * first call.
     */
    @Bindable
    protected HomeModuleBean.ModuleBean mBean;

    public ItemHomeTerminalGovernmentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChildImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChildImage = ivChildImage;
    }

    /**
     * The concrete binding stores the bean, marks it dirty and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setBean(@Nullable HomeModuleBean.ModuleBean bean);

    @Nullable
    public HomeModuleBean.ModuleBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemHomeTerminalGovernmentChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTerminalGovernmentChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTerminalGovernmentChildBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this same layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTerminalGovernmentChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTerminalGovernmentChildBinding>inflateInternal(inflater, R.layout.item_home_terminal_government_child, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeTerminalGovernmentChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTerminalGovernmentChildBinding>inflateInternal(inflater, R.layout.item_home_terminal_government_child, null, false, component);
    }

    @Deprecated
    public static ItemHomeTerminalGovernmentChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeTerminalGovernmentChildBinding)bind(component, view, R.layout.item_home_terminal_government_child);
    }
}
