/*
 * Abstract data binding for the feedback layout. It holds the layout's edit box, its RecyclerView
 * and a record label as final fields, plus a bindable FeedbackModel that a concrete subclass
 * stores through setViewModel. The static inflate and bind overloads resolve
 * R.layout.activity_feedback through ViewDataBinding, and the shorter ones use DataBindingUtil's
 * default component.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.FeedbackModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * The RecyclerView shows nothing until the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvRecord;

  /**
   * The field is null until a subclass's setViewModel stores a model, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected FeedbackModel mViewModel;

  /**
   * The views are stored in argument order, so a subclass must pass them as etContent, rlvData,
   * tvRecord.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView rlvData, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rlvData = rlvData;
    this.tvRecord = tvRecord;
  }

  public abstract void setViewModel(@Nullable FeedbackModel viewModel);

  @Nullable
  public FeedbackModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
