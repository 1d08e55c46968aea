/*
 * Gives typed access to the banner, navigation bar and QR image of the activity_authorization_page
 * layout. Instances are built either from an existing view tree (bind) or by inflating the layout
 * (inflate). Every overload ends in one of two base-class calls, bind(component, view, layoutId)
 * or inflateInternal, and substitutes DataBindingUtil.getDefaultComponent() when the caller gives
 * no component. The casts rely on the object returned for this layout id extending this class,
 * which ActivityAuthorizationPageBindingImpl does.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.widget.VideoImageBannerView;

public abstract class ActivityAuthorizationPageBinding extends ViewDataBinding {
  @NonNull
  public final VideoImageBannerView animPage;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final ImageView qrcode;

  /**
   * Receives views that the subclass has already located and keeps them in final fields.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  public ActivityAuthorizationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoImageBannerView animPage, NavigationBar navBar, ImageView qrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animPage = animPage;
    this.navBar = navBar;
    this.qrcode = qrcode;
  }

  public static ActivityAuthorizationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAuthorizationPageBinding)bind(component, view, R.layout.activity_authorization_page);
  }

  @NonNull
  public static ActivityAuthorizationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, and its layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityAuthorizationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthorizationPageBinding)inflateInternal(inflater, R.layout.activity_authorization_page, root, attachToRoot, component);
  }
}
