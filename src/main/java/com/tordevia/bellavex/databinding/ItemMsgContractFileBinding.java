/*
 * Typed holder for the item_msg_contract_file layout, exposing an icon ImageView, a root
 * ConstraintLayout and three TextViews, and carrying one bindable ContentFile. Static bind and
 * inflate overloads all end in the inherited bind or inflateInternal with this layout id,
 * supplying the default component when none is passed. The file object is stored through the
 * abstract setItemBean, which a concrete subclass must implement. getItemBean reads it back.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.ContentFile;
import com.tordevia.bellavex.R;

public abstract class ItemMsgContractFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFileName;

  /**
   * Null until setItemBean is called; protected so a subclass can store it and read it when
   * binding.
   */
  @Bindable
  protected ContentFile mItemBean;

  /**
   * Stores the five views in the order given; the caller must pass them to match the parameter
   * names, since nothing here checks their ids.
   */
  public ItemMsgContractFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, ConstraintLayout layoutItem, TextView tvCheck, TextView tvDesc,
      TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.layoutItem = layoutItem;
    this.tvCheck = tvCheck;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
  }

  public static ItemMsgContractFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItemBean(@Nullable ContentFile itemBean);

  /**
   * Returns the stored reference as is, possibly null.
   */
  @Nullable
  public ContentFile getItemBean() {
    return mItemBean;
  }

  @Deprecated
  public static ItemMsgContractFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgContractFileBinding)bind(component, view, R.layout.item_msg_contract_file);
  }

  @Deprecated
  @NonNull
  public static ItemMsgContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMsgContractFileBinding)inflateInternal(inflater, R.layout.item_msg_contract_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgContractFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is passed unchanged to inflateInternal along with a null parent.
   */
  @Deprecated
  @NonNull
  public static ItemMsgContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMsgContractFileBinding)inflateInternal(inflater, R.layout.item_msg_contract_file, null, false, component);
  }
}
