/*
 * Declares the binding for the item_conversation_government_group layout. It exposes an
 * IconFontTextView and a title TextView and holds one bindable ConversationGroupBean variable.
 * Callers set the bean through setItemBean, which the concrete subclass implements to mark the
 * binding dirty and rebind, and read it back with getItemBean. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind overloads attach to a root view that
 * already exists.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.bean.ConversationGroupBean;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class ItemConversationGovernmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ConversationGroupBean mItemBean;

  public ItemConversationGovernmentGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView ivStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemBean(@Nullable ConversationGroupBean mItemBean);

  @Nullable
  public ConversationGroupBean getItemBean() {
    // Returns the last bean set. It is null before any setItemBean call, or after null has been
    // set.
    return mItemBean;
  }

  @NonNull
  public static ItemConversationGovernmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConversationGovernmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the root that parent's layout parameters
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationGovernmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationGovernmentGroupBinding>inflateInternal(inflater, R.layout.item_conversation_government_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConversationGovernmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConversationGovernmentGroupBinding>inflateInternal(inflater, R.layout.item_conversation_government_group, null, false, component);
  }

  public static ItemConversationGovernmentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationGovernmentGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemConversationGovernmentGroupBinding)bind(component, view, R.layout.item_conversation_government_group);
  }
}
