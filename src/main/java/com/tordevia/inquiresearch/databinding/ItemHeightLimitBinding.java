/*
 * Abstract binding for the item_height_limit layout, which exposes a container and twelve
 * TextViews and declares three bindable variables: a HeightLimit, a String type and an Integer
 * uType. Each getter returns the protected field behind it, while the setters are abstract, so
 * storing the value and scheduling a rebind is left to the concrete subclass. The inflate and bind
 * overloads all resolve to item_height_limit, and the versions without a component pass
 * DataBindingUtil's default one.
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
import com.tordevia.inquiresearch.bean.HeightLimit;

public abstract class ItemHeightLimitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvCaseNum;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvCourtLabel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEntityName;

  @NonNull
  public final TextView tvEntityNameDest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Only the subclass setters assign these three fields, so each getter returns null until its
   * setter has been called.
   */
  @Bindable
  protected HeightLimit mData;

  @Bindable
  protected String mType;

  /**
   * This is a boxed Integer, so a null uType is a separate state from any number.
   */
  @Bindable
  protected Integer mUType;

  public ItemHeightLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutItem, TextView tvCaseNum, TextView tvCourt, TextView tvCourtLabel,
      TextView tvDetail, TextView tvEntityName, TextView tvEntityNameDest, TextView tvName,
      TextView tvNameLabel, TextView tvStatus, TextView tvStatusLabel, TextView tvType,
      TextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvCaseNum = tvCaseNum;
    this.tvCourt = tvCourt;
    this.tvCourtLabel = tvCourtLabel;
    this.tvDetail = tvDetail;
    this.tvEntityName = tvEntityName;
    this.tvEntityNameDest = tvEntityNameDest;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  /**
   * These three setters are independent, so a caller binding an item has to set data, type and
   * uType one by one.
   */
  public abstract void setData(@Nullable HeightLimit data);

  @Nullable
  public HeightLimit getData() {
    return mData;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setUType(@Nullable Integer UType);

  @Nullable
  public Integer getUType() {
    return mUType;
  }

  @NonNull
  public static ItemHeightLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeightLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeightLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's result is treated as ItemHeightLimitBinding, which holds only for the
    // item_height_limit layout.
    return ViewDataBinding.<ItemHeightLimitBinding>inflateInternal(inflater, R.layout.item_height_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeightLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeightLimitBinding>inflateInternal(inflater, R.layout.item_height_limit, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ItemHeightLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeightLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_height_limit layout.
    return (ItemHeightLimitBinding)bind(component, view, R.layout.item_height_limit);
  }
}
