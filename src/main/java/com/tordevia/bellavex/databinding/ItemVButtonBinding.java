/*
 * Declares the binding handle for R.layout.item_v_button: three final views, llRoot, rlvButton and
 * tvTitle, set once by the constructor, plus a bindable MsgContent.CusButton that a subclass
 * stores through setItemBean. The static inflate forms all end in inflateInternal with this
 * layout, and those without a component use DataBindingUtil.getDefaultComponent(). bind wraps a
 * view already inflated from this layout.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.common.bean.MsgContent;
import com.tordevia.bellavex.R;

public abstract class ItemVButtonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RecyclerView rlvButton;
    @NonNull
    public final TextView tvTitle;
    /**
     * Returned unchanged by getItemBean; null until the subclass setter runs.
     */
    @Bindable
    protected MsgContent.CusButton mItemBean;

    public ItemVButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llRoot, RecyclerView rlvButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rlvButton = rlvButton;
        this.tvTitle = tvTitle;
    }

    public abstract void setItemBean(@Nullable MsgContent.CusButton ItemBean);

    @Nullable
    public MsgContent.CusButton getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemVButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemVButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_v_button, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemVButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller adds getRoot() itself.
        return (ItemVButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_v_button, null, false, bindingComponent);
    }

    public static ItemVButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build, and the cast assumes it is
        // this type.
        return (ItemVButtonBinding)bind(bindingComponent, view, R.layout.item_v_button);
    }
}
