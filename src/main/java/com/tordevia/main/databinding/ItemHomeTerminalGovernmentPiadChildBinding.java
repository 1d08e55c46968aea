/*
 * Declares the binding type for a child item layout that takes two variables, a HomeViewModel and
 * a module bean, and exposes one image view. Callers get an instance through the static inflate or
 * bind methods and then call setVm and setBean in any order; the concrete subclass tracks each
 * call with its own dirty bit, so neither needs the other to have been set. Every overload ends in
 * a ViewDataBinding call keyed on item_home_terminal_government_piad_child.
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
import com.tordevia.main.vm.HomeViewModel;

public abstract class ItemHomeTerminalGovernmentPiadChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChildImage;

    /**
     * Last view model given to setVm, read back by getVm; null until set.
     */
    @Bindable
    protected HomeViewModel mVm;
    /**
     * Last bean given to setBean, read back by getBean; null until set.
     */
    @Bindable
    protected HomeModuleBean.ModuleBean mBean;

    public ItemHomeTerminalGovernmentPiadChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChildImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChildImage = ivChildImage;
    }

    /**
     * The concrete binding stores the view model and schedules a rebind that re-reads its isLand
     * value for text size and tag.
     */
    public abstract void setVm(@Nullable HomeViewModel vm);

    /**
     * The concrete binding stores the bean and schedules a rebind that rewrites only the text.
     */
    public abstract void setBean(@Nullable HomeModuleBean.ModuleBean bean);

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    @Nullable
    public HomeModuleBean.ModuleBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemHomeTerminalGovernmentPiadChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil and defers to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTerminalGovernmentPiadChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeTerminalGovernmentPiadChildBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeTerminalGovernmentPiadChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTerminalGovernmentPiadChildBinding>inflateInternal(inflater, R.layout.item_home_terminal_government_piad_child, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeTerminalGovernmentPiadChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTerminalGovernmentPiadChildBinding>inflateInternal(inflater, R.layout.item_home_terminal_government_piad_child, null, false, component);
    }

    @Deprecated
    public static ItemHomeTerminalGovernmentPiadChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeTerminalGovernmentPiadChildBinding)bind(component, view, R.layout.item_home_terminal_government_piad_child);
    }
}
