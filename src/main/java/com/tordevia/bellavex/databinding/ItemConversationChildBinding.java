/*
 * Holds typed references to the item_conversation_child layout's delete icon, container and name
 * text, along with the ConversationCreateBean the row shows. The static inflate and bind overloads
 * all lead to ViewDataBinding with that layout id, using DataBindingUtil's component when none is
 * given. A concrete subclass supplies the views through the constructor and implements
 * setItemBean.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;
import com.tordevia.main.bean.ConversationCreateBean;

public abstract class ItemConversationChildBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once in the constructor and keeps the same view
   * for the life of the binding.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView name;

  /**
   * Read through getItemBean; it stays null until the subclass's setItemBean assigns it.
   */
  @Bindable
  protected ConversationCreateBean mItemBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  public ItemConversationChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, LinearLayout layoutItem, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.layoutItem = layoutItem;
    this.name = name;
  }

  public abstract void setItemBean(@Nullable ConversationCreateBean itemBean);

  @Nullable
  public ConversationCreateBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemConversationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root has no parent-specific layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_conversation_child and returns the binding that the component
    // maps to it.
    return ViewDataBinding.<ItemConversationChildBinding>inflateInternal(inflater, R.layout.item_conversation_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConversationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationChildBinding>inflateInternal(inflater, R.layout.item_conversation_child, null, false, component);
  }

  @Deprecated
  public static ItemConversationChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for item_conversation_child to this type.
    return (ItemConversationChildBinding)bind(component, view, R.layout.item_conversation_child);
  }
}
