/*
 * Exposes the item_calendar_list layout's image, LinearLayout and title TextView as final fields,
 * with no binding variables. Static inflate overloads create the view tree, and bind overloads
 * wrap one that is already inflated. Overloads without a component use DataBindingUtil's default
 * and delegate to deprecated versions that pass the item_calendar_list id to ViewDataBinding.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

@SuppressWarnings("unchecked")
public abstract class ItemCalendarListBinding extends ViewDataBinding {

  /**
   * The three views come from the subclass's lookup and are kept as given; _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  public ItemCalendarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout llLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ItemCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarListBinding>inflateInternal(inflater, R.layout.item_calendar_list, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and the caller must
   * attach it.
   */
  @NonNull
  public static ItemCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarListBinding>inflateInternal(inflater, R.layout.item_calendar_list, null, false, component);
  }

  public static ItemCalendarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be an item_calendar_list root, because the result is cast to this type.
   */
  @Deprecated
  public static ItemCalendarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCalendarListBinding) bind(component, view, R.layout.item_calendar_list);
  }
}
