/*
 * Data-binding class for the grid-select dialog layout. It exposes the close icon, choice list,
 * confirm button and title as fields and holds one bindable config variable. The setter is
 * abstract so that the implementation can mark the binding dirty and notify listeners, while
 * getConfig just returns the stored value, which is null until the setter runs. All inflate and
 * bind overloads reach ViewDataBinding with the dialog_common_grid_select resource id. They use
 * the default component unless one is given.
 */
package com.tordevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.base.R;

/**
 * Binding for dialog_common_grid_select: title, close icon, the grid of choices and the confirm button.
 */
public abstract class DialogCommonGridSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView iconClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Protected so the implementation's setConfig can assign it; nothing else here writes it.
   */
  @Bindable
  protected com.tordevia.base.dialog.TipGridSelectDialog.CommonGridSelectDialogConfig mConfig;

  /**
   * Parameter order is close icon, list, confirm, title; the implementation casts its slots in
   * this order.
   */
  public DialogCommonGridSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView iconClose, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvConfirm, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconClose = iconClose;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setConfig(@Nullable com.tordevia.base.dialog.TipGridSelectDialog.CommonGridSelectDialogConfig config);

  @Nullable
  public com.tordevia.base.dialog.TipGridSelectDialog.CommonGridSelectDialogConfig getConfig() {
    return mConfig;
  }

  /**
   * Root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogCommonGridSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonGridSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonGridSelectBinding>inflateInternal(inflater, R.layout.dialog_common_grid_select, root, attachToRoot, component);
  }

  /**
   * Inflates detached, leaving the root view without layout parameters.
   */
  @NonNull
  public static DialogCommonGridSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonGridSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonGridSelectBinding>inflateInternal(inflater, R.layout.dialog_common_grid_select, null, false, component);
  }

  /**
   * Wraps an already inflated grid-select view rather than creating one.
   */
  public static DialogCommonGridSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonGridSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonGridSelectBinding)bind(component, view, R.layout.dialog_common_grid_select);
  }
}
