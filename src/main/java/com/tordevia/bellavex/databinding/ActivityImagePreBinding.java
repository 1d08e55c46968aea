/*
 * Declares the typed binding for the activity_image_pre layout, which holds its indicator text
 * view, root ConstraintLayout and ViewPager2, and offers static inflate and bind helpers. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones, which inflate or bind against R.layout.activity_image_pre.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tordevia.bellavex.R;

public abstract class ActivityImagePreBinding extends ViewDataBinding {
    @NonNull
    public final TextView indicator;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Takes views already found in the layout. _root is the layout's root view handed to
     * ViewDataBinding, while root is kept as the ConstraintLayout field.
     */
    public ActivityImagePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView indicator, ConstraintLayout root, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.root = root;
        this.viewPager = viewPager;
    }
@NonNull
  public static ActivityImagePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  public static ActivityImagePreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
@NonNull
  @Deprecated
  public static ActivityImagePreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_pre, root, attachToRoot, component);
  }
@NonNull
  @Deprecated
  public static ActivityImagePreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates without a parent and without attaching the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_pre, null, false, component);
  }

/**
 * Binds a view already inflated from activity_image_pre instead of inflating a new one.
 */
public static ActivityImagePreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
@Deprecated
  public static ActivityImagePreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImagePreBinding)bind(component, view, R.layout.activity_image_pre);
  }
}
