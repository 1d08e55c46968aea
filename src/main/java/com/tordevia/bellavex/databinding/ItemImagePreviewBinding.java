/*
 * Typed holder for the item_image_preview layout that exposes its PhotoView as a public field and
 * offers static bind and inflate entry points. Every overload ends in either the inherited
 * bind(component, view, layoutId) or inflateInternal with R.layout.item_image_preview. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The result is cast to
 * this type, so the layout's binding must be this class or a subclass. No bindable variable is
 * declared, so the class holds no data that would need refreshing.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.widget.photoview.PhotoView;
import com.tordevia.bellavex.R;

public abstract class ItemImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  public ItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public static ItemImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the new view to root; the
   * binding is returned in both cases.
   */
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImagePreviewBinding)bind(component, view, R.layout.item_image_preview);
  }

  @Deprecated
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImagePreviewBinding)inflateInternal(inflater, R.layout.item_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemImagePreviewBinding)inflateInternal(inflater, R.layout.item_image_preview, null, false, component);
  }
}
