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

/**
 * Typed view references and the itemBean variable for layout item_conversation_group. Instances
 * come from inflate or bind.
 */
public abstract class ItemConversationGroupBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ConversationGroupBean mItemBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The implementation
   * passes 0.
   */
  public ItemConversationGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ivStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemBean(@Nullable ConversationGroupBean itemBean);

  @Nullable
  public ConversationGroupBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemConversationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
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
  public static ItemConversationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the matching implementation class for this layout id, so the cast is
    // sound only for this layout.
    return ViewDataBinding.<ItemConversationGroupBinding>inflateInternal(inflater, R.layout.item_conversation_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationGroupBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemConversationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root tag are not applied until the view
    // is added.
    return ViewDataBinding.<ItemConversationGroupBinding>inflateInternal(inflater, R.layout.item_conversation_group, null, false, component);
  }

  public static ItemConversationGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding type for
   * Context.
   *
   * @deprecated use {@link #bind(View)} for Context.
   */
  @Deprecated
  public static ItemConversationGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_conversation_group layout. Other layouts fail or yield
    // a wrong binding type.
    return (ItemConversationGroupBinding)bind(component, view, R.layout.item_conversation_group);
  }
}
