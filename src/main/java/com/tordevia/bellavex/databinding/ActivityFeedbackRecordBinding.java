/*
 * Typed binding for the activity_feedback_record layout, exposing its MySmartRefreshLayout, a
 * RecyclerView and a bindable FeedbackRecordViewModel. The static inflate and bind overloads all
 * end in the base class with R.layout.activity_feedback_record, supplying DataBindingUtil's
 * default component when none is passed. setViewModel is left to the subclass.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.FeedbackRecordViewModel;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;

public abstract class ActivityFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvTextProgress;

  @NonNull
  public final MySmartRefreshLayout smartLayout;

  @Bindable
  protected FeedbackRecordViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass, which reads them from its bindings array.
   * The field count goes unchanged to the base class.
   */
  public ActivityFeedbackRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvTextProgress, MySmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvTextProgress = rlvTextProgress;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_feedback_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<ActivityFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_feedback_record, null, false, component);
  }

  public static ActivityFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (ActivityFeedbackRecordBinding)bind(component, view, R.layout.activity_feedback_record);
  }

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Nullable
  public FeedbackRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FeedbackRecordViewModel viewModel);
}
