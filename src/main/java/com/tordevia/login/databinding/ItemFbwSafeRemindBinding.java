/*
 * Holds the icon and title views of the item_fbw_safe_remind layout, with the inflate and bind
 * factories that create this holder. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_fbw_safe_remind, and bind wraps an existing
 * view of that layout. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). ItemFbwSafeRemindBindingImpl passes the two mapped views
 * to the protected constructor.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;

/**
 * Binding for one product row of the safety reminder list: its icon and name.
 */
public abstract class ItemFbwSafeRemindBinding extends ViewDataBinding {
    /**
     * Both fields are final and non-null, set once from the views mapped under R.id.iv_img and
     * R.id.tv_title.
     */
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvTitle;

    /**
     * Order matters: the concrete binding passes bindings[1] (the image) and then bindings[2] (the
     * title). Swapping the parameter types here would make its casts fail at construction.
     */
    protected ItemFbwSafeRemindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemFbwSafeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFbwSafeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // In a list adapter this is typically called with the parent and false, so the row takes
        // its layout params from the list without being added to it twice.
        return ViewDataBinding.<ItemFbwSafeRemindBinding>inflateInternal(inflater, R.layout.item_fbw_safe_remind, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFbwSafeRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFbwSafeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A row inflated this way has no parent, so its root's layout_* attributes are not
        // applied.
        return ViewDataBinding.<ItemFbwSafeRemindBinding>inflateInternal(inflater, R.layout.item_fbw_safe_remind, null, false, component);
    }

    public static ItemFbwSafeRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFbwSafeRemindBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from item_fbw_safe_remind; the cast expects that layout.
        return (ItemFbwSafeRemindBinding)bind(component, view, R.layout.item_fbw_safe_remind);
    }
}
