/*
 * Gives typed access to the item_calendar layout, whose only exposed view is the title TextView.
 * Static factories either inflate the layout or bind an existing view from it. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to deprecated ones that pass
 * the layout id to ViewDataBinding.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

@SuppressWarnings("unchecked")
public abstract class ItemCalendarBinding extends ViewDataBinding {

  /**
   * The subclass supplies the TextView; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  public ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final TextView tvTitle;

  /**
   * With attachToParent true, the root is added to parent during inflation; otherwise parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
  }

  /**
   * The view must be the root of an item_calendar inflation for the cast below to hold.
   */
  public static ItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCalendarBinding) bind(component, view, R.layout.item_calendar);
  }
}
