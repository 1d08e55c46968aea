/*
 * Every way of getting this binding ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_legal_depart_ment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers get back the concrete binding for that layout,
 * typed as this abstract class.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binding for the activity_legal_depart_ment layout: the legal department screen; no code binds its views, so only the root is bound.
 */
public abstract class ActivityLegalDepartMentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * ActivityLegalDepartMentBindingImpl passes 0.
   */
  protected ActivityLegalDepartMentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLegalDepartMentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLegalDepartMentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and is passed on unchanged.
    return ViewDataBinding.<ActivityLegalDepartMentBinding>inflateInternal(inflater, R.layout.activity_legal_depart_ment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLegalDepartMentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLegalDepartMentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLegalDepartMentBinding>inflateInternal(inflater, R.layout.activity_legal_depart_ment, null, false, component);
  }

  public static ActivityLegalDepartMentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLegalDepartMentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_legal_depart_ment layout.
    return (ActivityLegalDepartMentBinding)bind(component, view, R.layout.activity_legal_depart_ment);
  }
}
