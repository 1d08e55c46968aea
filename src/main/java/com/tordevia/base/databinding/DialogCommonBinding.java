/*
 * Data-binding class for the common dialog layout, exposing its five id-bearing text views as
 * public final fields. The constructor takes them in the order cancel, confirm, close, content,
 * title, and the implementation must cast its binding slots in the same order. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the dialog_common resource
 * id. They use the default binding component unless one is supplied.
 */
package com.tordevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.base.R;

/**
 * Binding for dialog_common: title, message, close icon and the cancel/confirm buttons of CommonDialog.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rtvCancel;

  @NonNull
  public final android.widget.TextView rtvDefine;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rtvCancel, android.widget.TextView rtvDefine, android.widget.TextView tvClose, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvCancel = rtvCancel;
    this.rtvDefine = rtvDefine;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated; the others supply the default
   * component.
   */
  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_common instead of inflating a new tree.
   */
  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
