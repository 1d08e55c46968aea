/*
 * Typed access to the VIP equity layout: three TableLayouts, the expiry TextView and the nav bar.
 * No data variables are bound, so callers fill the tables and text after inflate or bind. Every
 * inflate overload and both bind overloads pass activity_fbw_vip_equity to ViewDataBinding, using
 * the default component unless one is given. The object that comes back is one of the concrete
 * subclasses, depending on the layout resource that was inflated.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;

/**
 * Binding for the VIP equity screen: three tables the activity fills row by row, and the expiry notice.
 */
public abstract class ActivityFbwVipEquityBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout layoutOnline;
    @NonNull
    public final NavigationBar navBar;
    @NonNull
    public final TableLayout tableBaseView;
    @NonNull
    public final TableLayout tableTextView;
    @NonNull
    public final TextView tvExpireRemind;

    /**
     * The argument order differs from the slot order in the subclasses: layoutOnline is taken from
     * bindings[2] and navBar from bindings[1].
     */
    protected ActivityFbwVipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TableLayout layoutOnline
        , NavigationBar navBar
        , TableLayout tableBaseView
        , TableLayout tableTextView
        , TextView tvExpireRemind
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOnline = layoutOnline;
        this.navBar = navBar;
        this.tableBaseView = tableBaseView;
        this.tableTextView = tableTextView;
        this.tvExpireRemind = tvExpireRemind;
    }

    @NonNull
    public static ActivityFbwVipEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component. If attachToRoot is true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFbwVipEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFbwVipEquityBinding>inflateInternal(inflater, R.layout.activity_fbw_vip_equity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFbwVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFbwVipEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view.
        return ViewDataBinding.<ActivityFbwVipEquityBinding>inflateInternal(inflater, R.layout.activity_fbw_vip_equity, null, false, component);
    }

    public static ActivityFbwVipEquityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFbwVipEquityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated activity_fbw_vip_equity layout, in
        // any of its variants.
        return (ActivityFbwVipEquityBinding)bind(component, view, R.layout.activity_fbw_vip_equity);
    }
}
