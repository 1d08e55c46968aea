/*
 * Declares the binding for the item_data_segment_tab layout. It exposes the tab's TextView and
 * holds two bindable variables, a tab config and the tab's item, whose setters a concrete subclass
 * must supply. Every static bind and inflate factory ends in one of the two forms that take a
 * component. Those call the library's bind or inflateInternal with this layout id and cast the
 * result, so callers get whatever subclass the library maps to this layout.
 */
package com.tordevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.R;
import com.tordevia.base.ext.SegmentTabBean;
import com.tordevia.base.ext.SegmentTabConfig;

public abstract class ItemDataSegmentTabBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebinds, and written only through setConfig, so the getter
   * reflects the last value set.
   */
  @Bindable
  protected SegmentTabConfig mConfig;

  @Bindable
  protected SegmentTabBean mItem;

  @NonNull
  public final TextView tvTab;

  /**
   * Receives the TextView the subclass has already located; _localFieldCount is how many
   * observable slots the subclass tracks.
   */
  public ItemDataSegmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  public abstract void setConfig(@Nullable SegmentTabConfig config);

  @Nullable
  public SegmentTabConfig getConfig() {
    return mConfig;
  }

  public abstract void setItem(@Nullable SegmentTabBean item);

  @Nullable
  public SegmentTabBean getItem() {
    return mItem;
  }

  public static ItemDataSegmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataSegmentTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_data_segment_tab, since the result is cast to
    // this type.
    return (ItemDataSegmentTabBinding)bind(component, view, R.layout.item_data_segment_tab);
  }

  @NonNull
  public static ItemDataSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so no custom binding component is involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDataSegmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDataSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDataSegmentTabBinding)inflateInternal(inflater, R.layout.item_data_segment_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDataSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no layout params
    // from a parent.
    return (ItemDataSegmentTabBinding)inflateInternal(inflater, R.layout.item_data_segment_tab, null, false, component);
  }
}
