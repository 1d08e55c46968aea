/*
 * Declares the abstract binding for the item_child_personal_text layout: eight @Bindable variables
 * kept in protected fields, getters that read those fields, and abstract setters that
 * ItemChildPersonalTextBindingImpl and ItemChildPersonalTextBindingSw720dpImpl implement. The
 * static inflate and bind methods go through ViewDataBinding, which builds the concrete binding
 * for the layout, and cast the result back to this type. Only ivCertification is exposed as a
 * view; the other views stay private in the implementations.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;

public abstract class ItemChildPersonalTextBinding extends ViewDataBinding {

    /**
     * Takes the ImageView the subclass already pulled out of its bindings array. _localFieldCount
     * is passed on to ViewDataBinding; ItemChildPersonalTextBindingImpl and
     * ItemChildPersonalTextBindingSw720dpImpl both pass 0, so no observable fields are tracked.
     */
    public ItemChildPersonalTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCertification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCertification = ivCertification;
    }

    /**
     * In both implementations each setter stores the value, marks its dirty bit and requests a
     * rebind. A getter therefore returns the new value at once, while the views change only after
     * the next executeBindings.
     */
    public abstract void setCertification(@Nullable Boolean certification);

    @Nullable
    public Boolean getCertification() {
        return mCertification;
    }

    public abstract void setChildLable(@Nullable String childLable);

    @Nullable
    public String getChildLable() {
        return mChildLable;
    }

    public abstract void setClickCmd(@Nullable View.OnClickListener clickCmd);

    @Nullable
    public View.OnClickListener getClickCmd() {
        return mClickCmd;
    }

    public abstract void setIsArrow(@Nullable Boolean isArrow);

    @Nullable
    public Boolean getIsArrow() {
        return mIsArrow;
    }

    public abstract void setIsCertification(@Nullable Boolean isCertification);

    @Nullable
    public Boolean getIsCertification() {
        return mIsCertification;
    }

    public abstract void setIsDivider(@Nullable Boolean isDivider);

    @Nullable
    public Boolean getIsDivider() {
        return mIsDivider;
    }

    public abstract void setIsMast(@Nullable Boolean isMast);

    @Nullable
    public Boolean getIsMast() {
        return mIsMast;
    }

    public abstract void setTextValue(@Nullable String textValue);

    @Nullable
    public String getTextValue() {
        return mTextValue;
    }

    @NonNull
    public static ItemChildPersonalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil and otherwise behaves like
        // the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChildPersonalTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from item_child_personal_text instead of inflating a
     * new one.
     */
    public static ItemChildPersonalTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChildPersonalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChildPersonalTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_child_personal_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChildPersonalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must add it somewhere.
        return (ItemChildPersonalTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_child_personal_text, null, false, component);
    }

    @Deprecated
    public static ItemChildPersonalTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChildPersonalTextBinding) ViewDataBinding.bind(component, view, R.layout.item_child_personal_text);
    }

    @Bindable
    protected Boolean mCertification;

    @Bindable
    protected String mChildLable;

    @Bindable
    protected View.OnClickListener mClickCmd;

    @Bindable
    protected Boolean mIsArrow;

    @Bindable
    protected Boolean mIsCertification;

    @Bindable
    protected Boolean mIsDivider;

    @Bindable
    protected Boolean mIsMast;

    @Bindable
    protected String mTextValue;

    @NonNull
    public final ImageView ivCertification;
}
