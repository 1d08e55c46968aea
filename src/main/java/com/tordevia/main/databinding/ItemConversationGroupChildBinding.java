package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.bean.ConversationCreateBean;
import com.tordevia.uilib.icfont.IconFontTextView;

/**
 * Typed view references and the itemBean variable for layout item_conversation_group_child. This
 * is the same shape as the government group child binding.
 */
public abstract class ItemConversationGroupChildBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ivDel;

  @NonNull
  public final IconFontTextView ivState;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ConstraintLayout llEnd;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNum;

  /**
   * Holds the bean last passed to setItemBean. It may be null, in which case the row shows
   * defaults.
   */
  @Bindable
  protected ConversationCreateBean mItemBean;

  /**
   * View parameters arrive in a fixed order from the implementation's bindings array. Adding a
   * view changes both signatures.
   */
  public ItemConversationGroupChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView ivDel, IconFontTextView ivState,
      LinearLayout layoutItem, ConstraintLayout llEnd, TextView name, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivState = ivState;
    this.layoutItem = layoutItem;
    this.llEnd = llEnd;
    this.name = name;
    this.tvNum = tvNum;
  }

  public abstract void setItemBean(@Nullable ConversationCreateBean itemBean);

  @Nullable
  public ConversationCreateBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemConversationGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated overload is the single path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding type for
   * Context.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Context.
   */
  @Deprecated
  @NonNull
  public static ItemConversationGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which generated implementation is created. Using this with another
    // layout gives a ClassCastException.
    return ViewDataBinding.<ItemConversationGroupChildBinding>inflateInternal(inflater, R.layout.item_conversation_group_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding type for
   * Context.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for Context.
   */
  @Deprecated
  @NonNull
  public static ItemConversationGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the view is not attached to any parent.
    return ViewDataBinding.<ItemConversationGroupChildBinding>inflateInternal(inflater, R.layout.item_conversation_group_child, null, false, component);
  }

  public static ItemConversationGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding type for
   * Context.
   *
   * @deprecated use {@link #bind(View)} for Context.
   */
  @Deprecated
  public static ItemConversationGroupChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_conversation_group_child layout.
    return (ItemConversationGroupChildBinding)bind(component, view, R.layout.item_conversation_group_child);
  }
}
