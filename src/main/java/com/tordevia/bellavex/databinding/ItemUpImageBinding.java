/*
 * Declares the binding handle for R.layout.item_up_image: two final view fields, ivDel and
 * layoutItem, a bindable String kept in mItemBean, and factories that inflate or bind this layout.
 * The short inflate and bind forms forward with DataBindingUtil.getDefaultComponent(). The inflate
 * forms end in inflateInternal, and the no-parent form inflates without attaching.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class ItemUpImageBinding extends ViewDataBinding {
    @NonNull
    public final IconFontTextView ivDel;
    @NonNull
    public final ConstraintLayout layoutItem;
    /**
     * A plain String rather than a bean object; the subclass passes it to loadCornerUrl when
     * binding.
     */
    @Bindable
    protected String mItemBean;

    public ItemUpImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconFontTextView ivDel, ConstraintLayout layoutItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.layoutItem = layoutItem;
    }

    /**
     * Implemented by the subclass, which also sets its dirty bit and requests a rebind.
     */
    public abstract void setItemBean(@Nullable String ItemBean);

    @Nullable
    public String getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemUpImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemUpImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemUpImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_up_image, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemUpImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds getRoot() to a container itself.
        return (ItemUpImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_up_image, null, false, bindingComponent);
    }

    public static ItemUpImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type; the layout id selects which binding is made for the view.
        return (ItemUpImageBinding)bind(bindingComponent, view, R.layout.item_up_image);
    }
}
