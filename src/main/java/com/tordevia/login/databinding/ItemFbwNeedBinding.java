/*
 * Holds the single TextView of the item_fbw_need layout and provides the inflate and bind entry
 * points that create this holder. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_fbw_need, and the bind overloads wrap a view inflated earlier. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). ItemFbwNeedBindingImpl supplies
 * btnNeed to the protected constructor.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;

/**
 * Binding for one need chip of the contract form; the activity sets its text and selection.
 */
public abstract class ItemFbwNeedBinding extends ViewDataBinding {
    /**
     * Final and non-null; it is assigned once in the constructor from the view mapped under
     * R.id.btn_need.
     */
    @NonNull
    public final TextView btnNeed;

    /**
     * ItemFbwNeedBindingImpl passes bindings[1] here, the slot its id table gives to btn_need.
     */
    protected ItemFbwNeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnNeed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNeed = btnNeed;
    }

    @NonNull
    public static ItemFbwNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false still lets the chip's layout_* attributes be
        // applied from the parent's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFbwNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFbwNeedBinding>inflateInternal(inflater, R.layout.item_fbw_need, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFbwNeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFbwNeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_* attributes are not resolved, so sizing falls
        // to whoever adds the view later.
        return ViewDataBinding.<ItemFbwNeedBinding>inflateInternal(inflater, R.layout.item_fbw_need, null, false, component);
    }

    public static ItemFbwNeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFbwNeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from item_fbw_need; the cast expects that layout.
        return (ItemFbwNeedBinding)bind(component, view, R.layout.item_fbw_need);
    }
}
