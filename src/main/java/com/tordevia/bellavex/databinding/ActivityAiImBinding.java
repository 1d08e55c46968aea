/*
 * Abstract view binding for the activity_ai_im layout. It exposes the input view, the message
 * list, the progress and floating-button views, the containers and the navigation bar as final
 * fields, plus a bindable AIImViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which builds the concrete subclass.
 * Overloads that take no component pass DataBindingUtil's default component. setViewModel is left
 * to the subclass, which decides whether a new model schedules a rebind.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.widget.CustomInputViewV2;
import com.tordevia.common.widget.DisableTouchScrollRecyclerView;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.AIImViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.widget.FloatingButtonView;

public abstract class ActivityAiImBinding extends ViewDataBinding {

  @NonNull
  public final CustomInputViewV2 civView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingButtonView floatingButtonView;

  @NonNull
  public final FrameLayout layoutCiv;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final DisableTouchScrollRecyclerView messageView;

  @NonNull
  public final NavigationBar navBar;

  /**
   * Read by getViewModel exactly as last stored, so it is null until setViewModel is called.
   */
  @Bindable
  protected AIImViewModel mViewModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * fields the subclass watches.
   */
  public ActivityAiImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInputViewV2 civView, ConstraintLayout container, FloatingButtonView floatingButtonView,
      FrameLayout layoutCiv, FrameLayout layoutProgress, ConstraintLayout layoutRoot,
      DisableTouchScrollRecyclerView messageView, NavigationBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civView = civView;
    this.container = container;
    this.floatingButtonView = floatingButtonView;
    this.layoutCiv = layoutCiv;
    this.layoutProgress = layoutProgress;
    this.layoutRoot = layoutRoot;
    this.messageView = messageView;
    this.navBar = navBar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAiImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated layout is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ActivityAiImBinding>inflateInternal(inflater, R.layout.activity_ai_im, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiImBinding>inflateInternal(inflater, R.layout.activity_ai_im, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_ai_im instead of inflating a new one.
   */
  public static ActivityAiImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiImBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiImBinding)bind(component, view, R.layout.activity_ai_im);
  }

  @Nullable
  public AIImViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AIImViewModel viewModel);
}
