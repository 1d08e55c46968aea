/*
 * Gives typed access to the back-to-group layout's views: an icon-font view, the navigation bar, a
 * radius text button and a content text. It also offers the same inflate and bind entry points as
 * the other layout bindings. It declares no layout variables, so callers inflate it and then use
 * the final view fields directly. The overloads without a component pass DataBindingUtil's default
 * component to their component-taking twins. Those twins reach inflateInternal or
 * ViewDataBinding.bind with this layout's id.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.login.R;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwBackToGroupBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ivComplete;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RadiusTextView rtvBack;

  @NonNull
  public final TextView tvContent;

  /**
   * The four views arrive already found by the caller and are kept for the binding's lifetime.
   */
  public ActivityFbwBackToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ivComplete, NavigationBar navBar, RadiusTextView rtvBack, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.navBar = navBar;
    this.rtvBack = rtvBack;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityFbwBackToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFbwBackToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view joins root depends on attachToRoot, as with LayoutInflater.
    return ViewDataBinding.<ActivityFbwBackToGroupBinding>inflateInternal(inflater, R.layout.activity_fbw_back_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbwBackToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFbwBackToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityFbwBackToGroupBinding>inflateInternal(inflater, R.layout.activity_fbw_back_to_group, null, false, component);
  }

  public static ActivityFbwBackToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwBackToGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_fbw_back_to_group, or ViewDataBinding will not produce
    // a binding of this type for the cast.
    return (ActivityFbwBackToGroupBinding)bind(component, view, R.layout.activity_fbw_back_to_group);
  }
}
