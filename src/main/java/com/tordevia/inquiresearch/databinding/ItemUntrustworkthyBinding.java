/*
 * Ties the item_untrustworkthy layout to an Untrustworthy record, a type string and an integer
 * uType. The views are exposed as final fields set once in the constructor. The three variables
 * are stored in protected fields read by the getters, while the setters are abstract so a subclass
 * can record the change and schedule a rebind. The static inflate and bind methods go through
 * ViewDataBinding, which builds the subclass instance for this layout, using the default binding
 * component unless one is passed.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.bean.Untrustworthy;

public abstract class ItemUntrustworkthyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final TextView tvCaseNum;

    @NonNull
    public final TextView tvCourt;

    @NonNull
    public final TextView tvCourtLabel;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusLabel;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeLabel;

    /**
     * The record whose case code, status, court name and entity name fill the item's text views;
     * null leaves them empty.
     */
    @Bindable
    protected Untrustworthy mData;

    @Bindable
    protected String mType;

    /**
     * Boxed so it can be null; the subclass treats 1 as the person label and anything else, null
     * included, as the company label.
     */
    @Bindable
    protected Integer mUType;

    /**
     * Callers must pass the views in exactly this parameter order, because each one is stored
     * straight into the field of the same name.
     */
    public ItemUntrustworkthyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutItem, TextView tvCaseNum, TextView tvCourt, TextView tvCourtLabel,
        TextView tvDetail, TextView tvName, TextView tvNameLabel, TextView tvStatus,
        TextView tvStatusLabel, TextView tvType, TextView tvTypeLabel) {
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

    public abstract void setData(@Nullable Untrustworthy data);

    @Nullable
    public Untrustworthy getData() {
        return mData;
    }

    public abstract void setType(@Nullable String type);

    @Nullable
    public String getType() {
        return mType;
    }

    public abstract void setUType(@Nullable Integer uType);

    @Nullable
    public Integer getUType() {
        return mUType;
    }

    /**
     * Inflates the layout through the default component, letting the caller pick the parent and
     * whether to attach to it.
     */
    @NonNull
    public static ItemUntrustworkthyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUntrustworkthyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view has no parent
     * yet.
     */
    @NonNull
    @Deprecated
    public static ItemUntrustworkthyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemUntrustworkthyBinding>inflateInternal(inflater, R.layout.item_untrustworkthy, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemUntrustworkthyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUntrustworkthyBinding>inflateInternal(inflater, R.layout.item_untrustworkthy, root, attachToRoot, component);
    }

    /**
     * Binds to a view that is already inflated from this layout, rather than inflating a new one.
     */
    public static ItemUntrustworkthyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUntrustworkthyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_untrustworkthy, since that layout id is passed
        // in.
        return (ItemUntrustworkthyBinding)bind(component, view, R.layout.item_untrustworkthy);
    }
}
