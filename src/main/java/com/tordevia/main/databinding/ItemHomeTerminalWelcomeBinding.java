/*
 * Declares the binding type for a welcome item layout with an icon, a root ConstraintLayout and
 * two text views, driven by one module bean called itemBean. Callers get an instance from the
 * static inflate or bind methods and then call setItemBean; the concrete subclass copies the
 * bean's fields into the text views. The view fields are final and set once in the constructor, so
 * they stay fixed for the life of the binding. Every overload ends in a ViewDataBinding call keyed
 * on item_home_terminal_welcome.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.bean.HomeModuleBean;

public abstract class ItemHomeTerminalWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout layoutItem;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvType;

    /**
     * Last bean given to setItemBean; getItemBean returns it, and it is null until set.
     */
    @Bindable
    protected HomeModuleBean.ModuleBean mItemBean;

    /**
     * Views arrive in the order icon, item layout, description, type, and the concrete binding
     * must pass them in that order.
     */
    public ItemHomeTerminalWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, ConstraintLayout layoutItem, TextView tvDes, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutItem = layoutItem;
        this.tvDes = tvDes;
        this.tvType = tvType;
    }

    /**
     * The concrete binding marks the bean dirty and schedules a rebind that rewrites both text
     * views.
     */
    public abstract void setItemBean(@Nullable HomeModuleBean.ModuleBean itemBean);

    @Nullable
    public HomeModuleBean.ModuleBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemHomeTerminalWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component from DataBindingUtil to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTerminalWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTerminalWelcomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating another.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTerminalWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTerminalWelcomeBinding>inflateInternal(inflater, R.layout.item_home_terminal_welcome, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeTerminalWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTerminalWelcomeBinding>inflateInternal(inflater, R.layout.item_home_terminal_welcome, null, false, component);
    }

    @Deprecated
    public static ItemHomeTerminalWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeTerminalWelcomeBinding)bind(component, view, R.layout.item_home_terminal_welcome);
    }
}
