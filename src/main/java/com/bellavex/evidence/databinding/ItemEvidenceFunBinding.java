/*
 * Holds the typed view references and the nullable ItemFunEvidence item for the item_evidence_fun
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload ends in ViewDataBinding's
 * bind or inflateInternal and casts the result to this type. Subclasses supply setItemBean, which
 * is how an item reaches ivFun and tvType.
 */
package com.bellavex.evidence.databinding;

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

import com.tordevia.evidence.bean.ItemFunEvidence;
import com.bellavex.evidence.R;

public abstract class ItemEvidenceFunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFun;

  @NonNull
  public final TextView tvType;

  /**
   * Read back by getItemBean; it stays null until setItemBean assigns it.
   */
  @Bindable
  protected ItemFunEvidence mItemBean;

  /**
   * The views arrive already located in the inflated hierarchy, and _localFieldCount is passed
   * straight on to ViewDataBinding.
   */
  public ItemEvidenceFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFun, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFun = ivFun;
    this.tvType = tvType;
  }

  public abstract void setItemBean(@Nullable ItemFunEvidence ItemBean);

  @Nullable
  public ItemFunEvidence getItemBean() {
    return mItemBean;
  }

  /**
   * The view must be the root of an item_evidence_fun layout, because the layout id passed on
   * below selects which binding type is built.
   */
  public static ItemEvidenceFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvidenceFunBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEvidenceFunBinding)bind(component, view, R.layout.item_evidence_fun);
  }

  @NonNull
  public static ItemEvidenceFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvidenceFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only supplies
   * layout params and the new view is not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemEvidenceFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemEvidenceFunBinding)inflateInternal(inflater, R.layout.item_evidence_fun, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ItemEvidenceFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemEvidenceFunBinding)inflateInternal(inflater, R.layout.item_evidence_fun, null, false, component);
  }
}
