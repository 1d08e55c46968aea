/*
 * Typed holder for the item_match_lawyer layout, exposing its root FrameLayout and two TextViews
 * and carrying one bindable MatchLawyerBean. Static bind and inflate overloads all reach the
 * inherited bind or inflateInternal with this layout id, and they fall back to the default
 * component when none is given. The bean is written through the abstract setItemBean, which the
 * concrete binding implements to record dirty state and schedule a refresh. It is read back by
 * getItemBean.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.MatchLawyerBean;
import com.tordevia.bellavex.R;

public abstract class ItemMatchLawyerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Null until setItemBean runs; protected so the concrete binding can store it there and read it
   * while writing the views.
   */
  @Bindable
  protected MatchLawyerBean mItemBean;

  public ItemMatchLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutItem, TextView tvTime, TextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvTime = tvTime;
    this.tvTypeLabel = tvTypeLabel;
  }

  public static ItemMatchLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItemBean(@Nullable MatchLawyerBean itemBean);

  /**
   * Returns the same reference last stored, or null.
   */
  @Nullable
  public MatchLawyerBean getItemBean() {
    return mItemBean;
  }

  @Deprecated
  public static ItemMatchLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchLawyerBinding)bind(component, view, R.layout.item_match_lawyer);
  }

  @Deprecated
  @NonNull
  public static ItemMatchLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMatchLawyerBinding)inflateInternal(inflater, R.layout.item_match_lawyer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned detached and its root layout parameters are
   * not applied against any ViewGroup.
   */
  @NonNull
  public static ItemMatchLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMatchLawyerBinding)inflateInternal(inflater, R.layout.item_match_lawyer, null, false, component);
  }
}
