/*
 * Exposes the views of dialog_progress_common as typed fields with no bound variables: a progress
 * bar, a title and two text lines. Callers update the progress and the text themselves. The static
 * factories supply the layout id and the default binding component and pass both to
 * ViewDataBinding's bind or inflateInternal, casting the result to this type.
 */
package com.tordevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.R;

public abstract class DialogProgressCommonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Only stores the four views; the subclass chooses which mapped slot fills each parameter.
   */
  public DialogProgressCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, TextView tvOne, TextView tvTitle, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  /**
   * Wraps a view already inflated from dialog_progress_common.
   */
  public static DialogProgressCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProgressCommonBinding)bind(component, view, R.layout.dialog_progress_common);
  }

  @NonNull
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogProgressCommonBinding)ViewDataBinding.<DialogProgressCommonBinding>inflateInternal(inflater, R.layout.dialog_progress_common, null, false, component);

  }

  @Deprecated
  @NonNull
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root joins the given parent during inflation.
    return (DialogProgressCommonBinding)inflateInternal(inflater, R.layout.dialog_progress_common, root, attachToRoot, component);
  }
}
