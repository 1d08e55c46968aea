/*
 * Gives typed access to the text-progress layout, a refresh container holding a RecyclerView, plus
 * a nullable view model slot. Every static factory resolves to R.layout.activity_text_progress.
 * The three-argument and one-argument inflate forms fetch the default component and delegate to
 * the deprecated overloads, which call inflateInternal, while bind wraps an already inflated root.
 * The library creates the concrete subclass, whose constructor supplies both views to this one.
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
import com.tordevia.bellavex.viewModel.TextProgressViewModel;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;

public abstract class ActivityTextProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvTextProgress;

  @NonNull
  public final MySmartRefreshLayout smartLayout;

  @Bindable
  protected TextProgressViewModel mViewModel;

  /**
   * Both view references are final and set once here, so they stay the same for the life of the
   * binding.
   */
  public ActivityTextProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvTextProgress, MySmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvTextProgress = rlvTextProgress;
    this.smartLayout = smartLayout;
  }

  /**
   * Abstract so the concrete class decides what storing the model triggers; the getter below only
   * reads the protected field.
   */
  public abstract void setViewModel(@Nullable TextProgressViewModel viewModel);

  @Nullable
  public TextProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTextProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is useful for inflating views from a third party libraries
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default component
   */
  @Deprecated
  @NonNull
  public static ActivityTextProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityTextProgressBinding>inflateInternal(inflater, R.layout.activity_text_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is useful for inflating views from a third party libraries
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} with default component
   */
  @Deprecated
  @NonNull
  public static ActivityTextProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextProgressBinding>inflateInternal(inflater, R.layout.activity_text_progress, null, false, component);
  }

  /**
   * This is useful for binding views to pre-existing layouts
   * 
   * @deprecated use {@link #bind(View)} with default component
   */
  @Deprecated
  public static ActivityTextProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding to this type; the view passed in should be
    // the root inflated from this layout.
    return (ActivityTextProgressBinding)bind(component, view, R.layout.activity_text_progress);
  }

  public static ActivityTextProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
