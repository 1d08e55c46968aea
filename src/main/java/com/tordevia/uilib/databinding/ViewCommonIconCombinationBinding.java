/*
 * Exposes the two IconFontTextView children of the view_common_icon_combination layout as public
 * final fields. Each static inflate or bind overload passes that layout id down to
 * ViewDataBinding, and the ViewCommonIconCombinationBindingImpl subclass supplies the two views to
 * the constructor.
 */
package com.tordevia.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.uilib.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class ViewCommonIconCombinationBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iconSubTitle;

  @NonNull
  public final IconFontTextView iconTitle;

  /**
   * iconSubTitle comes before iconTitle here, which matches the Impl passing bindings[2] and then
   * bindings[1]; swapping them would swap the two fields.
   */
  public ViewCommonIconCombinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView iconSubTitle, IconFontTextView iconTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSubTitle = iconSubTitle;
    this.iconTitle = iconTitle;
  }

  @NonNull
  public static ViewCommonIconCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonIconCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonIconCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonIconCombinationBinding>inflateInternal(inflater, R.layout.view_common_icon_combination, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommonIconCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the result gets no layout parameters from any container.
    return ViewDataBinding.<ViewCommonIconCombinationBinding>inflateInternal(inflater, R.layout.view_common_icon_combination, null, false, component);
  }

  public static ViewCommonIconCombinationBinding bind(@NonNull View view) {
    // view must be the root of view_common_icon_combination for the cast in the overload below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonIconCombinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommonIconCombinationBinding)bind(component, view, R.layout.view_common_icon_combination);
  }
}
