/*
 * Exposes the two views of the activity_web_office layout, a NavigationBar and a WebView, as
 * public fields, with static factories that either inflate that layout or attach to an already
 * inflated view. Each factory without a component argument fills in DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one, which calls the
 * ViewDataBinding inflate or bind helpers with R.layout.activity_web_office. A concrete subclass
 * supplies the views to the constructor.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityWebOfficeBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final WebView webOffice;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views are stored as final
   * fields and cannot be replaced later.
   */
  public ActivityWebOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBar navBar, WebView webOffice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.webOffice = webOffice;
  }

  @NonNull
  public static ActivityWebOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group;
    // the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityWebOfficeBinding>inflateInternal(inflater, R.layout.activity_web_office, null, false, component);
  }

  @NonNull
  public static ActivityWebOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebOfficeBinding>inflateInternal(inflater, R.layout.activity_web_office, root, attachToRoot, component);
  }

  public static ActivityWebOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_web_office; binding a view
    // from another layout does not produce this type.
    return (ActivityWebOfficeBinding)bind(component, view, R.layout.activity_web_office);
  }
}
