/*
 * Exposes the views of the dialog_edit_common layout as typed public fields: a title, an input row
 * with a name label and a rounded edit box, a line and a spacer, and rounded cancel and confirm
 * buttons. No bindable variables are declared, so callers read and write these views directly. The
 * bind and inflate overloads pass the layout id to ViewDataBinding, using the default binding
 * component when none is given, and cast the result to this type.
 */
package com.tordevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.base.R;

public abstract class DialogEditCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llInput;

  @NonNull
  public final RadiusTextView rtvCancel;

  @NonNull
  public final RadiusTextView rtvDefine;

  @NonNull
  public final RadiusEditText tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Only stores references. The subclass decides which mapped view goes into which parameter, so
   * the parameter order here must stay in step with its casts.
   */
  public DialogEditCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llInput, RadiusTextView rtvCancel, RadiusTextView rtvDefine,
      RadiusEditText tvContent, TextView tvName, TextView tvTitle, View viewLine, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInput = llInput;
    this.rtvCancel = rtvCancel;
    this.rtvDefine = rtvDefine;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  /**
   * Wraps a view already inflated from dialog_edit_common instead of inflating it again.
   */
  public static DialogEditCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditCommonBinding)bind(component, view, R.layout.dialog_edit_common);
  }

  @NonNull
  public static DialogEditCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type before the cast.
    return (DialogEditCommonBinding)ViewDataBinding.<DialogEditCommonBinding>inflateInternal(inflater, R.layout.dialog_edit_common, null, false, component);

  }

  @Deprecated
  @NonNull
  public static DialogEditCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is attached to the given parent during inflation.
    return (DialogEditCommonBinding)inflateInternal(inflater, R.layout.dialog_edit_common, root, attachToRoot, component);
  }
}
