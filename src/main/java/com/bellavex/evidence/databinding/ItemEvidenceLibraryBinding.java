/*
 * Holds typed references to the image, container and file-name views of item_evidence_library,
 * plus the nullable EvidenceLibraryBean bound under the variable name data rather than itemBean.
 * Each static factory either inflates that layout or attaches to a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default and forward to the overload that
 * takes one, which calls ViewDataBinding's bind or inflateInternal and casts the result. setData
 * is left abstract, so the subclass decides how the bean reaches ivImage, layoutItem and
 * tvFileName.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.evidence.bean.EvidenceLibraryBean;
import com.bellavex.evidence.R;

public abstract class ItemEvidenceLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * A FrameLayout container, exposed so callers can reach the item's outer view directly.
   */
  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView tvFileName;

  /**
   * Null until setData is called; getData returns it without change.
   */
  @Bindable
  protected EvidenceLibraryBean mData;

  /**
   * ivImage, layoutItem and tvFileName must come from the same inflated hierarchy that _root
   * belongs to.
   */
  public ItemEvidenceLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, FrameLayout layoutItem, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
    this.tvFileName = tvFileName;
  }

  /**
   * Unlike the evidence item bindings, which use setItemBean, this binding receives its bean
   * through setData.
   */
  public abstract void setData(@Nullable EvidenceLibraryBean data);

  @Nullable
  public EvidenceLibraryBean getData() {
    return mData;
  }

  /**
   * The view must be the root of an item_evidence_library layout, because that layout id selects
   * the binding type that is cast here.
   */
  public static ItemEvidenceLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvidenceLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the caller's component for this binding instead of the global default.
    return (ItemEvidenceLibraryBinding)bind(component, view, R.layout.item_evidence_library);
  }

  @NonNull
  public static ItemEvidenceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvidenceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only contributes layout params and the view is not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemEvidenceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEvidenceLibraryBinding)inflateInternal(inflater, R.layout.item_evidence_library, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated view comes back detached.
   */
  @Deprecated
  @NonNull
  public static ItemEvidenceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEvidenceLibraryBinding)inflateInternal(inflater, R.layout.item_evidence_library, null, false, component);
  }
}
