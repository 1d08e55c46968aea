/*
 * Holds references to one step's image, label and text views from item_evidence_fun_intro, plus
 * the nullable EvidenceFunGuide.Instructions item shown there. The static bind and inflate
 * factories each resolve a component; the overloads without one use DataBindingUtil's default.
 * They then call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result. Subclasses implement setItemBean to push the item's fields into the three views.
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

import com.tordevia.evidence.entity.EvidenceFunGuide;
import com.bellavex.evidence.R;

public abstract class ItemEvidenceFunIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView labelStep;

  @NonNull
  public final TextView tvStepIntro;

  /**
   * Null until setItemBean runs; getItemBean returns it as is.
   */
  @Bindable
  protected EvidenceFunGuide.Instructions mItemBean;

  /**
   * ivStep, labelStep and tvStepIntro must come from the same inflated layout, because later bind
   * passes write to them directly.
   */
  public ItemEvidenceFunIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStep, TextView labelStep, TextView tvStepIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep = ivStep;
    this.labelStep = labelStep;
    this.tvStepIntro = tvStepIntro;
  }

  public abstract void setItemBean(@Nullable EvidenceFunGuide.Instructions ItemBean);

  @Nullable
  public EvidenceFunGuide.Instructions getItemBean() {
    return mItemBean;
  }

  /**
   * Works only on a root inflated from item_evidence_fun_intro; the layout id passed on decides
   * which binding type is built and then cast.
   */
  public static ItemEvidenceFunIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvidenceFunIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEvidenceFunIntroBinding)bind(component, view, R.layout.item_evidence_fun_intro);
  }

  /**
   * Uses the default component, which may be null when none has been set.
   */
  @NonNull
  public static ItemEvidenceFunIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvidenceFunIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only shapes the layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ItemEvidenceFunIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEvidenceFunIntroBinding)inflateInternal(inflater, R.layout.item_evidence_fun_intro, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view is returned unattached.
   */
  @Deprecated
  @NonNull
  public static ItemEvidenceFunIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEvidenceFunIntroBinding)inflateInternal(inflater, R.layout.item_evidence_fun_intro, null, false, component);
  }
}
