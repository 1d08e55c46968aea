/*
 * Declares the binding handle for R.layout.item_text_progress_bellavex: five final view fields set
 * once by the constructor, a bindable TextProgressBean that a subclass stores through setItemBean,
 * and static factories. Every inflate overload ends in inflateInternal with this layout, and those
 * without a component pass DataBindingUtil.getDefaultComponent(). The two-argument form inflates
 * with no parent and no attach, and the bind overloads wrap a view that is already inflated.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.TextProgressBean;
import com.tordevia.bellavex.R;

/**
 * Typed handle for item_text_progress_bellavex: the views held as fields plus the itemBean variable
 * the layout reads from.
 */
public abstract class ItemTextProgressBellavexBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutItem;
    @NonNull
    public final TextView tvCommitLabel;
    @NonNull
    public final TextView tvFinishLabel;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTypeLabel;
    /**
     * Returned unchanged by getItemBean; null until setItemBean is called.
     */
    @Bindable
    protected TextProgressBean mItemBean;

    public ItemTextProgressBellavexBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout layoutItem, TextView tvCommitLabel,
        TextView tvFinishLabel, TextView tvTime, TextView tvTypeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvCommitLabel = tvCommitLabel;
        this.tvFinishLabel = tvFinishLabel;
        this.tvTime = tvTime;
        this.tvTypeLabel = tvTypeLabel;
    }

    /**
     * Left to the subclass, which pairs the assignment with marking its flags and requesting a
     * rebind.
     */
    public abstract void setItemBean(@Nullable TextProgressBean ItemBean);

    @Nullable
    public TextProgressBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemTextProgressBellavexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that forwards with the default component, keeping the given parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTextProgressBellavexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemTextProgressBellavexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id selects this binding type; attachToRoot true adds
        // the inflated view to root.
        return (ItemTextProgressBellavexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_progress_bellavex, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemTextProgressBellavexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and false attach, so the caller must add getRoot() to a container itself,
        // and the root element's layout params are not applied from a parent.
        return (ItemTextProgressBellavexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_text_progress_bellavex, null, false, bindingComponent);
    }

    /**
     * Throws if the view was not inflated from item_text_progress_bellavex, since the cast expects
     * that layout's binding.
     */
    public static ItemTextProgressBellavexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextProgressBellavexBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Same path as bind(View) but with an explicit component; the layout id tells the base
        // class which binding to build for the view.
        return (ItemTextProgressBellavexBinding)bind(bindingComponent, view, R.layout.item_text_progress_bellavex);
    }
}
