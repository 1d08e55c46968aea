/*
 * Abstract binding for the loading message item: it exposes the ivLoading image and holds a String
 * item value. Static inflate and bind overloads tie it to the item_msg_loading layout. The short
 * forms add the default component and forward to the deprecated forms, which take a component.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public abstract class ItemMsgLoadingBinding extends ViewDataBinding {

  /**
   * The loading image view, taken from slot 1 of the subclass's view map.
   */
  @NonNull
  public final ImageView ivLoading;

  /**
   * The value is stored for getItemBean; no binding expression in the subclass reads it.
   */
  @Bindable
  protected String mItemBean;

  public ItemMsgLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  /**
   * Subclasses decide whether setting the value triggers any rebind.
   */
  public abstract void setItemBean(@Nullable String ItemBean);

  @Nullable
  public String getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMsgLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the loading layout id.
    return ViewDataBinding.<ItemMsgLoadingBinding>inflateInternal(inflater, R.layout.item_msg_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMsgLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgLoadingBinding>inflateInternal(inflater, R.layout.item_msg_loading, null, false, component);
  }

  @Deprecated
  public static ItemMsgLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of the loading layout.
    return (ItemMsgLoadingBinding)bind(component, view, R.layout.item_msg_loading);
  }
}
