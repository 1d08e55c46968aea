/*
 * Exposes the views of the activity_fbw_verification_body layout as typed fields: the nav bar,
 * four text views and the code input. The layout declares no data variables, so callers fill and
 * wire these views themselves after inflate or bind. Every inflate overload and both bind
 * overloads pass that layout id to ViewDataBinding, using the default component unless one is
 * given.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.verifycode.VerifyCodeInputView;

/**
 * Binding for the identity check screen (code sent to the phone or e-mail); no variables.
 */
public abstract class ActivityFbwVerificationBodyBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar navBar;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvOtherWay;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTip;
    /**
     * Nothing in this binding writes to the code input. It only holds the reference for the
     * caller.
     */
    @NonNull
    public final VerifyCodeInputView vcInput;

    /**
     * The subclass fills these arguments from its binding slots 1 to 6 and passes 0 as
     * _localFieldCount, because nothing here is observed.
     */
    protected ActivityFbwVerificationBodyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavigationBar navBar
        , TextView tvCommit
        , TextView tvOtherWay
        , TextView tvPhone
        , TextView tvTip
        , VerifyCodeInputView vcInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.tvCommit = tvCommit;
        this.tvOtherWay = tvOtherWay;
        this.tvPhone = tvPhone;
        this.tvTip = tvTip;
        this.vcInput = vcInput;
    }

    @NonNull
    public static ActivityFbwVerificationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component. If attachToRoot is true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFbwVerificationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFbwVerificationBodyBinding>inflateInternal(inflater, R.layout.activity_fbw_verification_body, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFbwVerificationBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFbwVerificationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view.
        return ViewDataBinding.<ActivityFbwVerificationBodyBinding>inflateInternal(inflater, R.layout.activity_fbw_verification_body, null, false, component);
    }

    public static ActivityFbwVerificationBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFbwVerificationBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated activity_fbw_verification_body
        // layout.
        return (ActivityFbwVerificationBodyBinding)bind(component, view, R.layout.activity_fbw_verification_body);
    }
}
