/*
 * Gives typed access to the views of the dialog_common_select layout (a list, a cancel label and a
 * title) and holds one bindable CommonSelectDialogConfig that a subclass applies to those views.
 * Every static bind and inflate overload passes the layout id to ViewDataBinding's bind or
 * inflateInternal, using the default binding component when none is given, and casts the result to
 * this type. A caller first gets an instance from one of these factories and then calls setConfig;
 * the views change only after that.
 */
package com.tordevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.base.R;
import com.tordevia.base.dialog.TipSelectDialog;

public abstract class DialogCommonSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Config last passed to setConfig, returned by getConfig and read by the subclass when it
   * rebinds; null until a config is set.
   */
  @Bindable
  protected TipSelectDialog.CommonSelectDialogConfig mConfig;

  public DialogCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the config, mark the binding dirty and schedule a rebind rather than
   * touching the views right away.
   */
  public abstract void setConfig(@Nullable TipSelectDialog.CommonSelectDialogConfig config);

  @Nullable
  public TipSelectDialog.CommonSelectDialogConfig getConfig() {
    return mConfig;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static DialogCommonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the dialog_common_select binding; the cast expects that binding type
    // to come back for this view.
    return (DialogCommonSelectBinding)bind(component, view, R.layout.dialog_common_select);
  }

  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must add
    // it somewhere, for example as the dialog's content.
    return (DialogCommonSelectBinding)ViewDataBinding.<DialogCommonSelectBinding>inflateInternal(inflater, R.layout.dialog_common_select, null, false, component);

  }

  @Deprecated
  @NonNull
  public static DialogCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent during inflation.
    return (DialogCommonSelectBinding)inflateInternal(inflater, R.layout.dialog_common_select, root, attachToRoot, component);
  }
}
