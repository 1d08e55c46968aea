/*
 * Holds typed references to the item_conversation layout's status image, container, nested
 * RecyclerView and title text, plus the ConversationListBean shown in them. Callers inflate or
 * bind through the static methods, which pass the layout id to ViewDataBinding and default to
 * DataBindingUtil's component. The subclass that is returned fills the fields, and the title
 * appears only once a bean is given through setItemBean.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.bellavex.R;
import com.tordevia.main.bean.ConversationListBean;

public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * No bean property is bound to rlvData or ivStatus, so callers drive them directly through these
   * fields.
   */
  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ConversationListBean mItemBean;

  /**
   * The view arguments arrive already cast by the subclass from its bindings array, in the order
   * status, container, list, title.
   */
  public ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, ConstraintLayout layoutItem, RecyclerView rlvData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.layoutItem = layoutItem;
    this.rlvData = rlvData;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemBean(@Nullable ConversationListBean itemBean);

  @Nullable
  public ConversationListBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating inside an adapter, pass the RecyclerView as root with attachToRoot false, so
    // the row gets its layout params but is not added to the list itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_conversation instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this class's implementation for
    // item_conversation.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
