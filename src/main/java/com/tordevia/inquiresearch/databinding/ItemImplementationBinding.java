/*
 * Declares the views and bindable variables of the implementation row, plus the static ways to get
 * a binding for it. inflate inflates R.layout.item_implementation and returns its binding, and
 * bind attaches to a view already inflated from that layout. The abstract setters are implemented
 * by ItemImplementationBindingImpl, which marks the changed value dirty and refreshes the views.
 * The getters return the last value stored by those setters.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.bean.Implementation;

public abstract class ItemImplementationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItem;

    @NonNull
    public final android.widget.TextView tvCaseNum;

    @NonNull
    public final android.widget.TextView tvCourt;

    @NonNull
    public final android.widget.TextView tvCourtLabel;

    @NonNull
    public final android.widget.TextView tvDetail;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNameLabel;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvStatusLabel;

    @NonNull
    public final android.widget.TextView tvType;

    @NonNull
    public final android.widget.TextView tvTypeLabel;

    /**
     * The bindable variables below are written by the subclass setters and read back by the
     * getters; the getters return the stored value itself, not a copy.
     */
    @Bindable
    protected Implementation mData;

    @Bindable
    protected String mType;

    @Bindable
    protected Integer mUType;

    /**
     * Receives views already cast from the mapped array and stores each one in its final field;
     * the root and component go to the ViewDataBinding constructor.
     */
    public ItemImplementationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutItem
        , android.widget.TextView tvCaseNum
        , android.widget.TextView tvCourt
        , android.widget.TextView tvCourtLabel
        , android.widget.TextView tvDetail
        , android.widget.TextView tvName
        , android.widget.TextView tvNameLabel
        , android.widget.TextView tvStatus
        , android.widget.TextView tvStatusLabel
        , android.widget.TextView tvType
        , android.widget.TextView tvTypeLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvCaseNum = tvCaseNum;
        this.tvCourt = tvCourt;
        this.tvCourtLabel = tvCourtLabel;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvStatus = tvStatus;
        this.tvStatusLabel = tvStatusLabel;
        this.tvType = tvType;
        this.tvTypeLabel = tvTypeLabel;
    }
    public abstract void setData(@Nullable Implementation Data);
    @Nullable
    public Implementation getData() {
        return mData;
    }
    public abstract void setType(@Nullable String Type);
    @Nullable
    public String getType() {
        return mType;
    }
    public abstract void setUType(@Nullable Integer UType);
    @Nullable
    public Integer getUType() {
        return mUType;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ItemImplementationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the row is not attached to any view group.
     */
    @NonNull
    public static ItemImplementationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that already exists, using the default component.
     */
    public static ItemImplementationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every public factory ends up in one of these component-taking variants, which pass the
     * layout id to the library.
     */
    @Deprecated
    @NonNull
    public static ItemImplementationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemImplementationBinding>inflateInternal(inflater, R.layout.item_implementation, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemImplementationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemImplementationBinding>inflateInternal(inflater, R.layout.item_implementation, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemImplementationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (ItemImplementationBinding)bind(bindingComponent, view, R.layout.item_implementation);
    }
}
