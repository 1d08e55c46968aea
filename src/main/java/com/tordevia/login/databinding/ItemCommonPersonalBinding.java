/*
 * Declares the views of the item_common_personal layout (an image, a name text and a divider line)
 * and its single FbwPersonalBean variable. The static inflate and bind factories create or attach
 * a binding through ViewDataBinding, using the default DataBindingComponent unless one is passed.
 * Subclasses implement setData to store mData and schedule a rebind.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.login.mine.bean.FbwPersonalBean;

public abstract class ItemCommonPersonalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewLine;
    @Bindable
    protected FbwPersonalBean mData;

    public ItemCommonPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg, TextView tvName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    public abstract void setData(@Nullable FbwPersonalBean data);

    @Nullable
    public FbwPersonalBean getData() {
        return mData;
    }

    @NonNull
    public static ItemCommonPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching it when attachToRoot is true, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommonPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonPersonalBinding>inflateInternal(inflater, R.layout.item_common_personal, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemCommonPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonPersonalBinding>inflateInternal(inflater, R.layout.item_common_personal, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemCommonPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommonPersonalBinding)bind(component, view, R.layout.item_common_personal);
    }
}
