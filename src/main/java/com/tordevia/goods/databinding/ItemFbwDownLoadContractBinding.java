/*
 * Exposes the thirteen child views of the item_fbw_down_load_contract layout as final fields and
 * holds the DownloadContractBean they display, leaving setData to a subclass. Instances come from
 * inflate, which builds the view tree from R.layout.item_fbw_down_load_contract, or from bind,
 * which wraps an existing tree. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take a component.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.R;
import com.tordevia.goods.contract.bean.DownloadContractBean;

public abstract class ItemFbwDownLoadContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RadiusTextView rtvComments;

  @NonNull
  public final RadiusTextView rtvOpen;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View view2;

  /**
   * Null until setData runs; getData hands back this reference itself rather than a copy.
   */
  @Bindable
  protected DownloadContractBean mData;

  /**
   * Views are matched by position, and nine TextView parameters sit next to each other, so
   * swapping two compiles but shows text in the wrong place.
   */
  public ItemFbwDownLoadContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, RadiusTextView rtvComments, RadiusTextView rtvOpen,
      TextView tvIndustry, TextView tvIndustryTitle, TextView tvKey, TextView tvKeyTitle,
      TextView tvTime, TextView tvTimeTitle, TextView tvTitle, TextView tvType, TextView tvTypeTitle,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rtvComments = rtvComments;
    this.rtvOpen = rtvOpen;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvKey = tvKey;
    this.tvKeyTitle = tvKeyTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.view2 = view2;
  }

  /**
   * Abstract so the subclass can store the bean and queue the view update itself; code holding
   * only this base type still sets data through it, and null is accepted.
   */
  public abstract void setData(@Nullable DownloadContractBean data);

  @Nullable
  public DownloadContractBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFbwDownLoadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFbwDownLoadContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFbwDownLoadContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFbwDownLoadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, which must then be non-null
    // under the standard LayoutInflater contract.
    return ViewDataBinding.<ItemFbwDownLoadContractBinding>inflateInternal(inflater, R.layout.item_fbw_down_load_contract, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFbwDownLoadContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFbwDownLoadContractBinding>inflateInternal(inflater, R.layout.item_fbw_down_load_contract, null, false, component);
  }

  @Deprecated
  public static ItemFbwDownLoadContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind produces for this layout id, cast to this type.
    return (ItemFbwDownLoadContractBinding)bind(component, view, R.layout.item_fbw_down_load_contract);
  }
}
