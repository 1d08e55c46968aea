/*
 * Declares the typed binding for the activity_feedback_detail layout, holding its seven views and
 * a bindable PaySucModel. Callers get an instance through inflate or bind. Each overload ends in
 * the base class's inflateInternal or bind with R.layout.activity_feedback_detail, passing
 * DataBindingUtil's default component when none is given. ActivityFeedbackDetailBindingImpl
 * supplies the view lookup and setViewModel.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.PaySucModel;

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.aries.ui.view.radius.RadiusLinearLayout layoutRepeat;
    @NonNull
    public final RecyclerView rlvData;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvRepeatContent;
    @NonNull
    public final TextView tvRepeatTime;
    @NonNull
    public final View vLine;
    /**
     * Protected so the subclass's setViewModel can store it. getViewModel returns it, and it is
     * null until set.
     */
    @Bindable
    protected PaySucModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class; the subclass passes 0 because this layout
     * observes no fields.
     */
    public ActivityFeedbackDetailBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, com.aries.ui.view.radius.RadiusLinearLayout layoutRepeat,
                                            androidx.recyclerview.widget.RecyclerView rlvData, TextView tvContent, TextView tvCreateTime,
                                            TextView tvRepeatContent, TextView tvRepeatTime, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRepeat = layoutRepeat;
        this.rlvData = rlvData;
        this.tvContent = tvContent;
        this.tvCreateTime = tvCreateTime;
        this.tvRepeatContent = tvRepeatContent;
        this.tvRepeatTime = tvRepeatTime;
        this.vLine = vLine;
    }

    @Nullable
    public PaySucModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PaySucModel viewModel);

    @NonNull
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root is inflated detached (null parent, attachToRoot false),
        // so its layout params are not taken from a container.
        return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an activity_feedback_detail layout, because the cast assumes
     * the base bind returns this layout's binding.
     */
    public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackDetailBinding) bind(component, view, R.layout.activity_feedback_detail);
    }
}
