/*
 * Exposes three views of the item_msg_second layout and a bindable MsgContent.LevelBean. The
 * static bind and inflate overloads resolve or inflate that layout through the data binding
 * library and cast the result to this type. The non-deprecated overloads pass the default binding
 * component. A subclass implements setItemBean to store the bean and trigger a refresh, and
 * getItemBean returns it.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.MsgContent;
import com.tordevia.bellavex.R;

public abstract class ItemMsgSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Null until setItemBean runs in the subclass.
   */
  @Bindable
  protected MsgContent.LevelBean mItemBean;

  /**
   * Stores the view references handed over by the subclass, which has already found them in the
   * inflated hierarchy.
   */
  public ItemMsgSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, ConstraintLayout layoutItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.layoutItem = layoutItem;
    this.tvItem = tvItem;
  }

  public abstract void setItemBean(@Nullable MsgContent.LevelBean itemBean);

  @Nullable
  public MsgContent.LevelBean getItemBean() {
    return mItemBean;
  }

  public static ItemMsgSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for item_msg_second before the cast.
    return (ItemMsgSecondBinding)bind(component, view, R.layout.item_msg_second);
  }

  @NonNull
  public static ItemMsgSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMsgSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_second, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMsgSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root view.
    return (ItemMsgSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_second, null, false, component);
  }
}
