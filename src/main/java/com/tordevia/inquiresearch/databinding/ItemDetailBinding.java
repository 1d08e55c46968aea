/*
 * Abstract binding for the item_detail layout, which exposes its container, key and value
 * TextViews, divider view and a bindable InquireDetailItemBean. The static inflate and bind
 * overloads all resolve to this layout; the versions without a component pass DataBindingUtil's
 * default component. setData is left to the concrete subclass.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.bean.InquireDetailItemBean;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView vKey;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView vValue;

  /**
   * Only the subclass's setData assigns this field; getData just returns it, or null before any
   * call.
   */
  @Bindable
  protected InquireDetailItemBean mData;

  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutItem, TextView vKey, View vLine, TextView vValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.vKey = vKey;
    this.vLine = vLine;
    this.vValue = vValue;
  }

  public abstract void setData(@Nullable InquireDetailItemBean data);

  @Nullable
  public InquireDetailItemBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into the given parent and attaches it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and no attachment, so the caller must
    // add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal casts its result to ItemDetailBinding, so the layout it inflates has to be
    // item_detail.
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, null, false, component);
  }

  public static ItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_detail layout for the cast to hold.
    return (ItemDetailBinding)bind(component, view, R.layout.item_detail);
  }
}
