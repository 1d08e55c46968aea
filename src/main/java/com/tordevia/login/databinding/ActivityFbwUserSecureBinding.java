/*
 * Gives typed access to the views and variable of the activity_fbw_user_secure layout. Every
 * inflate overload and both bind overloads pass that layout id to ViewDataBinding, using the
 * default component unless one is given. The returned binding exposes navBar and the vm variable.
 * Callers inflate or bind first, then call setVm, so the concrete binding can attach the model and
 * schedule a rebind.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;
import com.tordevia.login.mine.vm.FbwUserSecureViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

/**
 * Binding for the account security screen: the phone and e-mail rows show the view model's masked values and call its click handlers.
 */
public abstract class ActivityFbwUserSecureBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar navBar;

    /**
     * Holds the model last passed to setVm, which assigns this field in the concrete subclass.
     * getVm returns it as stored, and it is null until setVm runs.
     */
    @Bindable
    protected FbwUserSecureViewModel mVm;

    protected ActivityFbwUserSecureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavigationBar navBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
    }

    /**
     * Implementations must store vm in mVm and mark it dirty, so that the next executeBindings
     * re-reads its fields and click listeners.
     */
    public abstract void setVm(@Nullable FbwUserSecureViewModel vm);

    @Nullable
    public FbwUserSecureViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFbwUserSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component. If attachToRoot is true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFbwUserSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFbwUserSecureBinding>inflateInternal(inflater, R.layout.activity_fbw_user_secure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFbwUserSecureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFbwUserSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller has to place the root view
        // itself.
        return ViewDataBinding.<ActivityFbwUserSecureBinding>inflateInternal(inflater, R.layout.activity_fbw_user_secure, null, false, component);
    }

    public static ActivityFbwUserSecureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFbwUserSecureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated activity_fbw_user_secure layout.
        return (ActivityFbwUserSecureBinding)bind(component, view, R.layout.activity_fbw_user_secure);
    }
}
