/*
 * Declares the binding for the item_conversation_government_group_child layout. It exposes six
 * views (two IconFontTextViews, a LinearLayout, a ConstraintLayout and two TextViews) and one
 * bindable ConversationCreateBean variable. The bean is written through the abstract setItemBean,
 * which the concrete subclass implements, and read back with getItemBean. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind overloads wrap a root view
 * of that layout that is already inflated.
 */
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

public abstract class ItemConversationGovernmentGroupChildBinding extends ViewDataBinding {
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

  @Bindable
  protected ConversationCreateBean mItemBean;

  /**
   * Only stores the six references in the order given. Swapping two arguments of the same type,
   * such as ivDel and ivState, would still compile but assign the wrong views.
   */
  public ItemConversationGovernmentGroupChildBinding(Object _bindingComponent, View _root,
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

  public abstract void setItemBean(@Nullable ConversationCreateBean mItemBean);

  @Nullable
  public ConversationCreateBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemConversationGovernmentGroupChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the root view is not attached and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationGovernmentGroupChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationGovernmentGroupChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate path ends here or in the component overload below, passing this layout's id so
    // the matching binding class is produced.
    return ViewDataBinding.<ItemConversationGovernmentGroupChildBinding>inflateInternal(inflater, R.layout.item_conversation_government_group_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConversationGovernmentGroupChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationGovernmentGroupChildBinding>inflateInternal(inflater, R.layout.item_conversation_government_group_child, null, false, component);
  }

  public static ItemConversationGovernmentGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationGovernmentGroupChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of item_conversation_government_group_child.
    return (ItemConversationGovernmentGroupChildBinding)bind(component, view, R.layout.item_conversation_government_group_child);
  }
}
