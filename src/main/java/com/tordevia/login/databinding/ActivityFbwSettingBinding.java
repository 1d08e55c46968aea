/*
 * Declares the binding for the settings activity layout, R.layout.activity_fbw_setting, holding
 * its navigation bar and two bindable view models. One view model is used for version updates and
 * the other for the settings screen. The setters are abstract, so the generated subclass decides
 * how a new value is stored and triggers a rebind, while the getters here only return the
 * protected fields. The inflate and bind methods create the binding from the layout, either
 * through inflateInternal or by attaching to a view that is already inflated.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.update.UpDataVersionViewModel;
import com.tordevia.login.R;
import com.tordevia.login.mine.vm.FbwSettingViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwSettingBinding extends ViewDataBinding {
    @NonNull
    public final NavigationBar navBar;
    @Bindable
    protected UpDataVersionViewModel mUpdateVm;
    @Bindable
    protected FbwSettingViewModel mVm;
    public ActivityFbwSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NavigationBar navBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
    }
    /**
     * Implemented by the generated subclass, which assigns mUpdateVm and schedules a rebind; null
     * is accepted.
     */
    public abstract void setUpdateVm(@Nullable UpDataVersionViewModel updateVm);
    @Nullable
    public UpDataVersionViewModel getUpdateVm() {
        return mUpdateVm;
    }
    /**
     * Implemented by the subclass in the same way for mVm.
     */
    public abstract void setVm(@Nullable FbwSettingViewModel vm);
    @Nullable
    public FbwSettingViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityFbwSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default data binding component; attachToRoot controls whether the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFbwSettingBinding)androidx.databinding.ViewDataBinding.<ActivityFbwSettingBinding>inflateInternal(inflater, R.layout.activity_fbw_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFbwSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (ActivityFbwSettingBinding)androidx.databinding.ViewDataBinding.<ActivityFbwSettingBinding>inflateInternal(inflater, R.layout.activity_fbw_setting, null, false, bindingComponent);
    }
    public static ActivityFbwSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFbwSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_fbw_setting, which the
        // layout id argument lets the library check.
        return (ActivityFbwSettingBinding)bind(bindingComponent, view, R.layout.activity_fbw_setting);
    }
}
