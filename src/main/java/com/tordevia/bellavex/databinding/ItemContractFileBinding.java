/*
 * Binds the item_contract_file layout, whose only named view is the RecyclerView rlvContractFile,
 * to a HomeMsgBean. Every inflate and bind overload resolves to ViewDataBinding with that layout
 * id and falls back to DataBindingUtil's default component. The subclass supplies setItemBean.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.common.bean.HomeMsgBean;
import com.tordevia.bellavex.R;

public abstract class ItemContractFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContractFile;

  /**
   * The bean last given to setItemBean; in this class only getItemBean reads it.
   */
  @Bindable
  protected HomeMsgBean mItemBean;

  public ItemContractFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContractFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContractFile = rlvContractFile;
  }

  public abstract void setItemBean(@Nullable HomeMsgBean itemBean);

  @Nullable
  public HomeMsgBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContractFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-specific layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContractFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractFileBinding>inflateInternal(inflater, R.layout.item_contract_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemContractFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemContractFileBinding>inflateInternal(inflater, R.layout.item_contract_file, null, false, component);
  }

  @Deprecated
  public static ItemContractFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for item_contract_file to this type.
    return (ItemContractFileBinding)bind(component, view, R.layout.item_contract_file);
  }
}
