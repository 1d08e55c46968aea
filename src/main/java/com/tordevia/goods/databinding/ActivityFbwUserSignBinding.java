/*
 * Holds typed references to the views of the activity_fbw_user_sign layout and a bindable
 * FbwUserSignViewModel, and offers static factories that inflate or bind that layout. The factory
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those hand the layout id to ViewDataBinding. A concrete subclass supplies the
 * resolved views through the constructor and implements setVm, which is the way a model reaches
 * mVm.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.goods.R;
import com.tordevia.goods.point.vm.FbwUserSignViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

@SuppressWarnings("unchecked")
public abstract class ActivityFbwUserSignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final NavigationBar navBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTodayNum;

    @NonNull
    public final TextView tvTodaySign;

    @NonNull
    public final View viewLine;

    /**
     * Stays null until setVm is called; getVm returns it as is.
     */
    @Bindable
    protected FbwUserSignViewModel mVm;

    /**
     * The constructor only stores the views it receives, so each argument must already be the view
     * for its field. _localFieldCount tells the base class how many observables the subclass
     * watches.
     */
    public ActivityFbwUserSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCalendar, LinearLayout llNum, NavigationBar navBar, RecyclerView rvList,
            TextView tvNum, TextView tvTodayNum, TextView tvTodaySign, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCalendar = ivCalendar;
        this.llNum = llNum;
        this.navBar = navBar;
        this.rvList = rvList;
        this.tvNum = tvNum;
        this.tvTodayNum = tvTodayNum;
        this.tvTodaySign = tvTodaySign;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActivityFbwUserSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFbwUserSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through ViewDataBinding and casts the result to this type. When
        // attachToRoot is false, the inflated view is not added to root.
        return (ActivityFbwUserSignBinding)ViewDataBinding.<ActivityFbwUserSignBinding>inflateInternal(inflater, R.layout.activity_fbw_user_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFbwUserSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFbwUserSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view stays unattached and is not added
        // to any parent.
        return (ActivityFbwUserSignBinding)ViewDataBinding.<ActivityFbwUserSignBinding>inflateInternal(inflater, R.layout.activity_fbw_user_sign, null, false, component);
    }

    public static ActivityFbwUserSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFbwUserSignBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view that is already inflated from this layout; the layout id is
        // passed so the base class knows which binding applies.
        return (ActivityFbwUserSignBinding)bind(component, view, R.layout.activity_fbw_user_sign);
    }

    @Nullable
    public FbwUserSignViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass stores the model, sets a dirty flag and schedules a rebind.
     */
    public abstract void setVm(@Nullable FbwUserSignViewModel vm);
}
