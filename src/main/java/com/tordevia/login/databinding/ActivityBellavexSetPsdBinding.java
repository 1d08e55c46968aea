/*
 * Abstract base for the activity_bellavex_set_psd binding. ActivityBellavexSetPsdBindingImpl
 * resolves the six views and passes them to the protected constructor, which stores them in final
 * fields. The short inflate and bind forms add DataBindingUtil's default component and forward to
 * the deprecated forms. Those forms name the layout id and call inflateInternal or
 * ViewDataBinding.bind.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.verifycode.VerifyCodeInputView;
import com.tordevia.uilib.widget.ImageSelectorView;

/**
 * Binding for the password-reset screen (phone, SMS code, new password); no variables.
 */
public abstract class ActivityBellavexSetPsdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageSelectorView isvLook;
    @NonNull
    public final NavigationBar navBar;
    @NonNull
    public final TextView tvPhoneCode;
    @NonNull
    public final VerifyCodeInputView vcInput;

    /**
     * Called only by subclasses. ActivityBellavexSetPsdBindingImpl passes 0 as the local field
     * count because it watches no observables.
     */
    protected ActivityBellavexSetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPassword
        , EditText etPhone
        , ImageSelectorView isvLook
        , NavigationBar navBar
        , TextView tvPhoneCode
        , VerifyCodeInputView vcInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.isvLook = isvLook;
        this.navBar = navBar;
        this.tvPhoneCode = tvPhoneCode;
        this.vcInput = vcInput;
    }

    @NonNull
    public static ActivityBellavexSetPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps LayoutInflater's meaning: true adds the inflated tree to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBellavexSetPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument gives inflateInternal's result this type without a cast, and the
        // layout id ties it to activity_bellavex_set_psd.
        return ViewDataBinding.<ActivityBellavexSetPsdBinding>inflateInternal(inflater, R.layout.activity_bellavex_set_psd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBellavexSetPsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBellavexSetPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityBellavexSetPsdBinding>inflateInternal(inflater, R.layout.activity_bellavex_set_psd, null, false, component);
    }

    public static ActivityBellavexSetPsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBellavexSetPsdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_bellavex_set_psd, since the bound result is cast
        // to this type.
        return (ActivityBellavexSetPsdBinding)bind(component, view, R.layout.activity_bellavex_set_psd);
    }
}
