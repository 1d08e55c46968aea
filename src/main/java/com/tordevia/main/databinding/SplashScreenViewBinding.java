/*
 * Gives typed access to a splash layout with three nullable image views and a nullable String
 * channel variable. The image fields are nullable because the layout variants differ:
 * SplashScreenViewBindingImpl passes null for all three, while SplashScreenViewBindingLandImpl
 * supplies real views. The static methods resolve to the splash layout and cast to this type, and
 * whichever implementation is created drives visibility from the channel set through
 * setAppChannel.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;

public abstract class SplashScreenViewBinding extends ViewDataBinding {
  /**
   * Callers must null-check each of the three image fields, since one implementation always leaves
   * them null.
   */
  @Nullable
  public final ImageView ivBottom;

  @Nullable
  public final ImageView ivBellaVex;

  @Nullable
  public final ImageView ivLogo;

  /**
   * The implementations compare this against ChannelEnum.WISDOM's value to decide which of two
   * inner layouts is shown.
   */
  @Bindable
  protected String mAppChannel;

  public SplashScreenViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottom, ImageView ivBellaVex, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivBellaVex = ivBellaVex;
    this.ivLogo = ivLogo;
  }

  public abstract void setAppChannel(@Nullable String appChannel);

  @Nullable
  public String getAppChannel() {
    return mAppChannel;
  }

  public static SplashScreenViewBinding bind(@NonNull View view) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was
    // registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashScreenViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashScreenViewBinding)bind(component, view, R.layout.splash_screen_view);
  }

  @NonNull
  public static SplashScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout parameters for the splash
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SplashScreenViewBinding)inflateInternal(inflater, R.layout.splash_screen_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SplashScreenViewBinding)inflateInternal(inflater, R.layout.splash_screen_view, null, false, component);
  }
}
