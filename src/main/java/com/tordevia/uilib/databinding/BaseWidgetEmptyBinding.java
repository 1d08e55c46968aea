/*
 * Typed holder for the base_widget_empty layout. The constructor stores the skip TextView, the
 * ImageView and the TextView found in the inflated tree. The three-argument inflate passes the
 * default binding component to the four-argument one, which gives the layout id to the data
 * binding runtime to inflate the tree and build the binding. bind does the same for a view that
 * has already been inflated from this layout.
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
 * Binding for the base_widget_empty layout (one of HiLoadingLayout's state views). It holds the children
 * that have ids, and it declares no variables.
 */
public abstract class BaseWidgetEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSkip;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView text;

  /**
   * _localFieldCount is the number of observed fields; the implementation in
   * BaseWidgetEmptyBindingImpl passes 0, since nothing is observed.
   */
  public BaseWidgetEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSkip, android.widget.ImageView img, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.img = img;
    this.text = text;
  }

  @NonNull
  public static BaseWidgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseWidgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return ViewDataBinding.<BaseWidgetEmptyBinding>inflateInternal(inflater, R.layout.base_widget_empty, root, attachToRoot, component);
  }

  public static BaseWidgetEmptyBinding bind(@NonNull View view) {
    // The layout id passed here must be base_widget_empty for the cast to this type to hold.
    return (BaseWidgetEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_widget_empty);
  }
}
