/*
 * Holds typed references to the image and two text views of item_evidence_intro, plus the nullable
 * EvidenceIntro item bound to them. The static factories either inflate that layout or attach to a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default one
 * and delegate to the overload that takes it. That overload calls ViewDataBinding's bind or
 * inflateInternal and casts the result. Subclasses implement setItemBean, which decides which
 * views the item actually drives.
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

import com.tordevia.evidence.entity.EvidenceIntro;
import com.bellavex.evidence.R;

public abstract class ItemEvidenceIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setItemBean runs; getItemBean returns it directly.
   */
  @Bindable
  protected EvidenceIntro mItemBean;

  /**
   * The constructor parameters are ordered ivTag, tvDes, tvTitle, and callers must pass views
   * matching that order.
   */
  public ItemEvidenceIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemBean(@Nullable EvidenceIntro ItemBean);

  @Nullable
  public EvidenceIntro getItemBean() {
    return mItemBean;
  }

  /**
   * The view must be the root of an item_evidence_intro layout, because that layout id chooses the
   * binding class built here.
   */
  public static ItemEvidenceIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default one for this binding only.
   */
  @Deprecated
  public static ItemEvidenceIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEvidenceIntroBinding)bind(component, view, R.layout.item_evidence_intro);
  }

  /**
   * Forwards with the default component, which can be null if none was registered.
   */
  @NonNull
  public static ItemEvidenceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvidenceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; the view is added to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ItemEvidenceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEvidenceIntroBinding)inflateInternal(inflater, R.layout.item_evidence_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view carries no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ItemEvidenceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEvidenceIntroBinding)inflateInternal(inflater, R.layout.item_evidence_intro, null, false, component);
  }
}
