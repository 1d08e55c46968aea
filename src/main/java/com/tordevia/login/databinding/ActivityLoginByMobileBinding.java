/*
 * Declares the five views and the vm variable for the activity_login_by_mobile layout; a concrete
 * subclass passes the views to the constructor and implements setVm. Callers get an instance
 * either by inflating R.layout.activity_login_by_mobile or by binding a view that was already
 * inflated. Both paths go through ViewDataBinding and use DataBindingUtil's default component
 * unless the caller passes one. The view fields are final and set once, so they stay the same for
 * the binding's whole lifetime.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;
import com.tordevia.login.vm.LoginByMobileCodeViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

/**
 * Binding for the phone login screen: the login view's container, the agreement check and its text; variable vm.
 */
public abstract class ActivityLoginByMobileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivContract;
    @NonNull
    public final NavigationBar navBar;
    @NonNull
    public final TextView tvContract;
    @NonNull
    public final TextView tvRecordNumber;

    /**
     * Holds the last view model given to setVm; getVm returns it as it stands and triggers no
     * binding.
     */
    @Bindable
    protected LoginByMobileCodeViewModel mVm;

    protected ActivityLoginByMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView ivContract
        , NavigationBar navBar
        , TextView tvContract
        , TextView tvRecordNumber
        ) {
        // _localFieldCount is the number of observable fields the subclass watches and goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivContract = ivContract;
        this.navBar = navBar;
        this.tvContract = tvContract;
        this.tvRecordNumber = tvRecordNumber;
    }

    public abstract void setVm(@Nullable LoginByMobileCodeViewModel vm);

    @Nullable
    public LoginByMobileCodeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload below lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with this one fixed layout id, so no other
        // layout can be bound through this class.
        return ViewDataBinding.<ActivityLoginByMobileBinding>inflateInternal(inflater, R.layout.activity_login_by_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginByMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the root is inflated detached, and the caller
        // must add it to a parent itself.
        return ViewDataBinding.<ActivityLoginByMobileBinding>inflateInternal(inflater, R.layout.activity_login_by_mobile, null, false, component);
    }

    public static ActivityLoginByMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginByMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated activity_login_by_mobile layout.
        return (ActivityLoginByMobileBinding)bind(component, view, R.layout.activity_login_by_mobile);
    }
}
