/*
 * Abstract binding for the empty-state message item: it holds one HomeMsgBean value and no view
 * references. Static inflate and bind overloads load or attach the item_msg_empty layout. The
 * short overloads add the default component and call the deprecated overloads that take a
 * component.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.HomeMsgBean;
import com.tordevia.bellavex.R;

public abstract class ItemMsgEmptyBinding extends ViewDataBinding {

  /**
   * The bean is kept here for getItemBean; the base class itself never reads it.
   */
  @Bindable
  protected HomeMsgBean mItemBean;

  public ItemMsgEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses define how storing the bean affects binding state.
   */
  public abstract void setItemBean(@Nullable HomeMsgBean ItemBean);

  @Nullable
  public HomeMsgBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMsgEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMsgEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, which both pass
    // R.layout.item_msg_empty.
    return ViewDataBinding.<ItemMsgEmptyBinding>inflateInternal(inflater, R.layout.item_msg_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMsgEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgEmptyBinding>inflateInternal(inflater, R.layout.item_msg_empty, null, false, component);
  }

  @Deprecated
  public static ItemMsgEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must come from the empty layout.
    return (ItemMsgEmptyBinding)bind(component, view, R.layout.item_msg_empty);
  }
}
