/*
 * Abstract view binding for the activity_complaint layout. It exposes the content EditText, the
 * goods image, name and count, the data list, the record and time texts, plus a bindable
 * ComplaintModel. The static inflate and bind overloads resolve the concrete class through
 * ViewDataBinding with this layout id. Overloads that take no component pass DataBindingUtil's
 * default component. setViewModel is abstract, so whether a new model triggers a rebind depends on
 * the subclass.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.ComplaintModel;

public abstract class ActivityComplaintBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  /**
   * Returned as-is by getViewModel; it stays null until setViewModel runs.
   */
  @Bindable
  protected ComplaintModel mViewModel;

  /**
   * The views arrive already located, and _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  public ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivGoodsImg, RecyclerView rlvData, TextView tvGoodsName,
      TextView tvGoodsNum, TextView tvRecord, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivGoodsImg = ivGoodsImg;
    this.rlvData = rlvData;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree stays detached.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated layout gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_complaint rather than inflating a new one.
   */
  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }

  @Nullable
  public ComplaintModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ComplaintModel viewModel);
}
