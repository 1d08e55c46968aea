/*
 * Typed holder for the item_msg_chat_finish layout, exposing its layoutTop TextView and a bindable
 * String held in mItemBean. Static bind and inflate overloads all end in the inherited bind or
 * inflateInternal with this layout id, using the default component when none is given. The string
 * is stored through the abstract setItemBean and returned by getItemBean. In the concrete binding
 * it reaches no view.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public abstract class ItemMsgChatFinishBinding extends ViewDataBinding {
  /**
   * Typed as a TextView despite its name; the constructor takes it from the caller unchecked.
   */
  @NonNull
  public final TextView layoutTop;

  @Bindable
  protected String mItemBean;

  public ItemMsgChatFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
  }

  public static ItemMsgChatFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgChatFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a plain String rather than a bean object; null is accepted.
   */
  public abstract void setItemBean(@Nullable String itemBean);

  @Nullable
  public String getItemBean() {
    return mItemBean;
  }

  @Deprecated
  public static ItemMsgChatFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgChatFinishBinding)bind(component, view, R.layout.item_msg_chat_finish);
  }

  @Deprecated
  @NonNull
  public static ItemMsgChatFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMsgChatFinishBinding)inflateInternal(inflater, R.layout.item_msg_chat_finish, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and returns the view detached.
   */
  @NonNull
  public static ItemMsgChatFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgChatFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMsgChatFinishBinding)inflateInternal(inflater, R.layout.item_msg_chat_finish, null, false, component);
  }
}
