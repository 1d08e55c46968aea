/*
 * Holds direct references to the six views of the phone-update layout. It also offers static
 * helpers to inflate that layout or bind an existing view of it. No bindable variables are
 * declared, so callers work with the views directly.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.verifycode.VerifyCodeInputView;

public abstract class ActivityFbwUpdatePhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInput;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final NavigationBar navBar;
    @NonNull
    public final TextView rtvCommit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final VerifyCodeInputView viView;

    /**
     * Receives views already found by the concrete class; each is assigned once and declared
     * non-null.
     */
    public ActivityFbwUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , LinearLayout llLayout
        , NavigationBar navBar
        , TextView rtvCommit
        , TextView tvTitle
        , VerifyCodeInputView viView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.llLayout = llLayout;
        this.navBar = navBar;
        this.rtvCommit = rtvCommit;
        this.tvTitle = tvTitle;
        this.viView = viView;
    }

    /**
     * Inflates with the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityFbwUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or at the no-parent call below, and they differ only in
        // parent and attach flag.
        return ViewDataBinding.<ActivityFbwUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_fbw_update_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFbwUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ActivityFbwUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_fbw_update_phone, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_fbw_update_phone, using the default component.
     */
    public static ActivityFbwUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFbwUpdatePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (ActivityFbwUpdatePhoneBinding)bind(component, view, R.layout.activity_fbw_update_phone);
    }
}
