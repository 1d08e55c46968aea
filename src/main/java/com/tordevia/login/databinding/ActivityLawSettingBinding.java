/*
 * Typed access to the activity_law_setting layout, exposing only its nav bar. All the static
 * inflate and bind overloads pass that layout id to ViewDataBinding, using the default component
 * unless one is given. Callers inflate or bind before they touch navBar.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;

/**
 * Binding for the account settings screen; its rows call the activity through android:onClick.
 */
public abstract class ActivityLawSettingBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar navBar;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed fields
     * from it.
     */
    protected ActivityLawSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavigationBar navBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
    }

    @NonNull
    public static ActivityLawSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component. If attachToRoot is true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLawSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLawSettingBinding>inflateInternal(inflater, R.layout.activity_law_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLawSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLawSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller places the root view
        // itself.
        return ViewDataBinding.<ActivityLawSettingBinding>inflateInternal(inflater, R.layout.activity_law_setting, null, false, component);
    }

    public static ActivityLawSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLawSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated activity_law_setting layout.
        return (ActivityLawSettingBinding)bind(component, view, R.layout.activity_law_setting);
    }
}
