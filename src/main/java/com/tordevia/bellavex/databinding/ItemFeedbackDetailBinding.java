/*
 * Declares the item_feedback_detail binding, whose bound value is a plain String rather than a
 * bean object, and the static factories that inflate or attach that layout. Every factory resolves
 * to inflateInternal or the library bind with R.layout.item_feedback_detail, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public abstract class ItemFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * A String, null until setItemBean stores one; the subclass passes it to an image loader.
   */
  @Bindable
  protected String mItemBean;

  /**
   * Only the root layout is exposed; the subclass keeps its other bound view private.
   */
  public ItemFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setItemBean(@Nullable String ItemBean);

  @Nullable
  public String getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackDetailBinding>inflateInternal(inflater, R.layout.item_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemFeedbackDetailBinding>inflateInternal(inflater, R.layout.item_feedback_detail, null, false, component);
  }

  public static ItemFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  public static ItemFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_feedback_detail.
    return (ItemFeedbackDetailBinding)bind(component, view, R.layout.item_feedback_detail);
  }
}
