/*
 * Declares the view fields and the signature variable for the signature-editing layout. It also
 * offers static helpers that inflate or bind that layout and return a concrete binding. Subclasses
 * implement setSignature to store the value and schedule a rebind.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwSignatureSetBinding extends ViewDataBinding {

    @NonNull
    public final EditText etEmail;
    @NonNull
    public final NavigationBar navBar;
    @NonNull
    public final TextView tvText;

    /**
     * Backing value for getSignature, set by the concrete setSignature.
     */
    @Bindable
    protected String mSignature;

    /**
     * Stores the three views located by the concrete class; _localFieldCount is the number of
     * observable slots that class tracks.
     */
    public ActivityFbwSignatureSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etEmail
        , NavigationBar navBar
        , TextView tvText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.navBar = navBar;
        this.tvText = tvText;
    }

    public abstract void setSignature(@Nullable String Signature);

    @Nullable
    public String getSignature() {
        return mSignature;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ActivityFbwSignatureSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwSignatureSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFbwSignatureSetBinding>inflateInternal(inflater, R.layout.activity_fbw_signature_set, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied.
     */
    @NonNull
    public static ActivityFbwSignatureSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwSignatureSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ActivityFbwSignatureSetBinding>inflateInternal(inflater, R.layout.activity_fbw_signature_set, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_fbw_signature_set, using the default component.
     */
    public static ActivityFbwSignatureSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFbwSignatureSetBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (ActivityFbwSignatureSetBinding)bind(component, view, R.layout.activity_fbw_signature_set);
    }
}
