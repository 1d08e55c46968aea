/*
 * Declares the item_feedback_record binding: a RadiusLinearLayout row, a tvTime TextView and the
 * FeedbackRecordBean they display, plus static factories for that layout. All factories end in
 * inflateInternal or the library bind with R.layout.item_feedback_record, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.tordevia.common.bean.FeedbackRecordBean;
import com.tordevia.bellavex.R;

public abstract class ItemFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final RadiusLinearLayout layoutItem;

  /**
   * The subclass writes the bean's content here; the submit time goes to a separate view.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Null until setItemBean stores a record.
   */
  @Bindable
  protected FeedbackRecordBean mItemBean;

  /**
   * Views arrive already looked up by the subclass, in this order.
   */
  public ItemFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusLinearLayout layoutItem, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the record, mark it dirty and request a rebind.
   */
  public abstract void setItemBean(@Nullable FeedbackRecordBean ItemBean);

  @Nullable
  public FeedbackRecordBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackRecordBinding>inflateInternal(inflater, R.layout.item_feedback_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the returned root.
    return ViewDataBinding.<ItemFeedbackRecordBinding>inflateInternal(inflater, R.layout.item_feedback_record, null, false, component);
  }

  public static ItemFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  public static ItemFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feedback_record.
    return (ItemFeedbackRecordBinding)bind(component, view, R.layout.item_feedback_record);
  }
}
