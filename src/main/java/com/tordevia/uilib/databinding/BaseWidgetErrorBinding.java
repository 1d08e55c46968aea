/*
 * Typed holder for the base_widget_error layout. The constructor stores the skip TextView, the
 * ImageView and the TextView found in the inflated tree. Both inflate overloads end in the
 * four-argument one, which hands the layout id and the binding component (the default one when
 * none is given) to the data binding runtime to inflate and bind. bind wraps a view that was
 * already inflated from base_widget_error.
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

/**
 * Binding for the base_widget_error layout (one of HiLoadingLayout's state views). It holds the children
 * that have ids, and it declares no variables.
 */
public abstract class BaseWidgetErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSkip;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView text;

  /**
   * _localFieldCount counts observed fields; BaseWidgetErrorBindingImpl passes 0, since nothing is
   * observed.
   */
  public BaseWidgetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSkip, android.widget.ImageView img, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.img = img;
    this.text = text;
  }

  @NonNull
  public static BaseWidgetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseWidgetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the inflated root stays
    // detached.
    return ViewDataBinding.<BaseWidgetErrorBinding>inflateInternal(inflater, R.layout.base_widget_error, root, attachToRoot, component);
  }

  public static BaseWidgetErrorBinding bind(@NonNull View view) {
    // The cast holds only because base_widget_error is the layout id passed in.
    return (BaseWidgetErrorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_widget_error);
  }
}
