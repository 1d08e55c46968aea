/*
 * Exposes the views of the safe-remind activity layout, R.layout.activity_fbw_safe_remind, as
 * public final fields, and provides the factory methods that create the binding. The inflate
 * methods inflate that layout through the library's inflateInternal, and the bind methods attach
 * to an already inflated view. The overloads without a component argument forward to their
 * deprecated counterparts with the default data binding component. A generated subclass supplies
 * the view lookup and binding logic.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;

/**
 * Abstract because the binding logic lives in a generated subclass; this type only holds the view
 * references.
 */
public abstract class ActivityFbwSafeRemindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final NavigationBar navBar;
    @NonNull
    public final RadiusTextView rtvNext;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvContent;
    /**
     * _localFieldCount is the number of observable fields the subclass can register, passed
     * straight to ViewDataBinding.
     */
    public ActivityFbwSafeRemindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg
        , NavigationBar navBar
        , RadiusTextView rtvNext
        , RecyclerView rvList
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.navBar = navBar;
        this.rtvNext = rtvNext;
        this.rvList = rvList;
        this.tvContent = tvContent;
    }
    @NonNull
    public static ActivityFbwSafeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwSafeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFbwSafeRemindBinding)androidx.databinding.ViewDataBinding.<ActivityFbwSafeRemindBinding>inflateInternal(inflater, R.layout.activity_fbw_safe_remind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFbwSafeRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFbwSafeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false attach flag mean the caller must add the returned root view
        // itself.
        return (ActivityFbwSafeRemindBinding)androidx.databinding.ViewDataBinding.<ActivityFbwSafeRemindBinding>inflateInternal(inflater, R.layout.activity_fbw_safe_remind, null, false, bindingComponent);
    }
    /**
     * Uses the default component, then checks that view was inflated from activity_fbw_safe_remind
     * before returning its binding.
     */
    public static ActivityFbwSafeRemindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFbwSafeRemindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFbwSafeRemindBinding)bind(bindingComponent, view, R.layout.activity_fbw_safe_remind);
    }
}
