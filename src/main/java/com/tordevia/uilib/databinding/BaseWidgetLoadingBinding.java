/*
 * Typed holder for the base_widget_loading layout, whose only view with an id is the Lottie
 * animation view kept in animationView. The two inflate overloads meet in the four-argument one,
 * which gives R.layout.base_widget_loading and the binding component (the default one if none is
 * passed) to the data binding runtime. bind wraps a view already inflated from that layout.
 */
package com.tordevia.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.uilib.R;

/**
 * Binding for the base_widget_loading layout (one of HiLoadingLayout's state views). It holds the children
 * that have ids, and it declares no variables.
 */
public abstract class BaseWidgetLoadingBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  /**
   * _localFieldCount is the number of observed fields, which BaseWidgetLoadingBindingImpl sets to
   * 0.
   */
  public BaseWidgetLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static BaseWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout params.
    return ViewDataBinding.<BaseWidgetLoadingBinding>inflateInternal(inflater, R.layout.base_widget_loading, root, attachToRoot, component);
  }

  public static BaseWidgetLoadingBinding bind(@NonNull View view) {
    // The cast relies on base_widget_loading being the layout id passed here.
    return (BaseWidgetLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_widget_loading);
  }
}
