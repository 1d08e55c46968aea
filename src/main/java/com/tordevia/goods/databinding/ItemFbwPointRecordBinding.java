package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.goods.point.bean.IntegralRecord;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.item_fbw_point_record (and its sw720dp variant): one points record; data gives its kind and time, FbwPointRecordItem writes the signed amount into tvStatus.
 */
public abstract class ItemFbwPointRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected IntegralRecord mData;

  protected ItemFbwPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable IntegralRecord data);

  @Nullable
  public IntegralRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemFbwPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbwPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFbwPointRecordBinding>inflateInternal(inflater, R.layout.item_fbw_point_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFbwPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFbwPointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFbwPointRecordBinding>inflateInternal(inflater, R.layout.item_fbw_point_record, null, false, component);
  }

  public static ItemFbwPointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFbwPointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFbwPointRecordBinding)bind(component, view, R.layout.item_fbw_point_record);
  }
}
