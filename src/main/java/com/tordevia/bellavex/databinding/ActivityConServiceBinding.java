/*
 * Abstract view binding for the activity_con_service layout. It exposes a top view, an image,
 * three rounded frame containers and a description text as final fields. It declares no bindable
 * variable, so it carries no view model. Each static inflate and bind overload resolves the
 * concrete class through ViewDataBinding with this layout id, and passes DataBindingUtil's default
 * component where none is given.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.tordevia.bellavex.R;

public abstract class ActivityConServiceBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final RadiusFrameLayout layoutCode;

  @NonNull
  public final RadiusFrameLayout layoutEmptyCode;

  @NonNull
  public final RadiusFrameLayout layoutVip;

  @NonNull
  public final TextView tvDes;

  /**
   * Takes the views already located; _localFieldCount tells the base class how many observable
   * fields are watched.
   */
  public ActivityConServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivTop, ImageView ivUse, RadiusFrameLayout layoutCode,
      RadiusFrameLayout layoutEmptyCode, RadiusFrameLayout layoutVip, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.ivUse = ivUse;
    this.layoutCode = layoutCode;
    this.layoutEmptyCode = layoutEmptyCode;
    this.layoutVip = layoutVip;
    this.tvDes = tvDes;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityConServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout is inflated detached, without parent layout params.
    return ViewDataBinding.<ActivityConServiceBinding>inflateInternal(inflater, R.layout.activity_con_service, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConServiceBinding>inflateInternal(inflater, R.layout.activity_con_service, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_con_service instead of inflating a new one.
   */
  public static ActivityConServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConServiceBinding)bind(component, view, R.layout.activity_con_service);
  }
}
