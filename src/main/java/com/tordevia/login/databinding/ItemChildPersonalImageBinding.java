/*
 * Declares the six bindable variables of an item_child_personal_image row and the ways to get a
 * binding for it. The row's views have no public fields, so callers change the row only through
 * these setters. Each getter returns its protected field as it stands. Every inflate and bind
 * variant resolves to R.layout.item_child_personal_image, using the default component unless one
 * is given.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;

/**
 * Binding for one image row of the personal pages (label, image url, arrow, divider); its views are bound by expression only.
 */
public abstract class ItemChildPersonalImageBinding extends ViewDataBinding {

    @Bindable
    protected String mTextValue;

    @Bindable
    protected OnClickListener mClickCmd;

    /**
     * The flags are boxed Booleans, so each can be null as well as true or false.
     * ActivityPersonalInfoBindingImpl sets the label, arrow, divider, text and click handler on
     * its image row, but never isMast.
     */
    @Bindable
    protected Boolean mIsMast;

    @Bindable
    protected Boolean mIsDivider;

    @Bindable
    protected Boolean mIsArrow;

    @Bindable
    protected String mChildLable;

    protected ItemChildPersonalImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // There are no view fields to assign; only the base class is set up.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTextValue(@Nullable String textValue);

    @Nullable
    public String getTextValue() {
        return mTextValue;
    }

    public abstract void setClickCmd(@Nullable OnClickListener clickCmd);

    @Nullable
    public OnClickListener getClickCmd() {
        return mClickCmd;
    }

    public abstract void setIsMast(@Nullable Boolean isMast);

    @Nullable
    public Boolean getIsMast() {
        return mIsMast;
    }

    public abstract void setIsDivider(@Nullable Boolean isDivider);

    @Nullable
    public Boolean getIsDivider() {
        return mIsDivider;
    }

    public abstract void setIsArrow(@Nullable Boolean isArrow);

    @Nullable
    public Boolean getIsArrow() {
        return mIsArrow;
    }

    public abstract void setChildLable(@Nullable String childLable);

    @Nullable
    public String getChildLable() {
        return mChildLable;
    }

    @NonNull
    public static ItemChildPersonalImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildPersonalImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths reach inflateInternal with this one layout id.
        return ViewDataBinding.<ItemChildPersonalImageBinding>inflateInternal(inflater, R.layout.item_child_personal_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChildPersonalImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildPersonalImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the row is inflated detached, and the caller
        // must add the root view to a parent.
        return ViewDataBinding.<ItemChildPersonalImageBinding>inflateInternal(inflater, R.layout.item_child_personal_image, null, false, component);
    }

    public static ItemChildPersonalImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildPersonalImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated item_child_personal_image layout.
        return (ItemChildPersonalImageBinding)bind(component, view, R.layout.item_child_personal_image);
    }
}
