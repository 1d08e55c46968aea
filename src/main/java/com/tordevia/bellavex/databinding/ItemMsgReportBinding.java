/*
 * Exposes the tvItem text view of the item_msg_report layout and a bindable HomeReportBean. The
 * static bind and inflate overloads get an instance by resolving that layout through
 * DataBindingUtil or ViewDataBinding.inflateInternal and casting the result. The subclass
 * implements setItemBean to store the bean and schedule a text refresh, and getItemBean reads the
 * bean back.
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

import com.tordevia.common.bean.HomeReportBean;
import com.tordevia.bellavex.R;

public abstract class ItemMsgReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Written by the subclass's setItemBean; stays null until a bean is set.
   */
  @Bindable
  protected HomeReportBean mItemBean;

  public ItemMsgReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setItemBean(@Nullable HomeReportBean itemBean);

  @Nullable
  public HomeReportBean getItemBean() {
    return mItemBean;
  }

  /**
   * Wraps an already inflated view, using the default binding component.
   */
  public static ItemMsgReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMsgReportBinding)bind(component, view, R.layout.item_msg_report);
  }

  @NonNull
  public static ItemMsgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemMsgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal build the binding that matches item_msg_report.
    return (ItemMsgReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMsgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMsgReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_report, null, false, component);
  }
}
