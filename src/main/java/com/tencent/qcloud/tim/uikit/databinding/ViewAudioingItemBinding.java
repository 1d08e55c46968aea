/*
 * Exposes the view_audioing_item layout as a typed binding with one bound view and one variable.
 * The constructor receives the TRTCAudioLayoutManager from the layout and keeps it in a final
 * field. The isLand variable lives in mIsLand: it is written through the abstract setIsLand and
 * read back by getIsLand. The inflate and bind overloads all resolve against
 * R.layout.view_audioing_item, and the short forms pass DataBindingUtil's default component.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tim.live.audiolayout.TRTCAudioLayoutManager;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binding for the view_audioing_item layout: the voice call in progress: the manager of the callers' audio layouts.
 */
public abstract class ViewAudioingItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TRTCAudioLayoutManager videoManager;

  /**
   * Null until a value is stored; a null Boolean is allowed.
   */
  @Bindable
  protected Boolean mIsLand;

  protected ViewAudioingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TRTCAudioLayoutManager videoManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoManager = videoManager;
  }

  /**
   * Abstract, so each concrete subclass decides how the value is stored and applied.
   */
  public abstract void setIsLand(@Nullable Boolean isLand);

  @Nullable
  public Boolean getIsLand() {
    // Returns the stored Boolean as is, which may be null.
    return mIsLand;
  }

  @NonNull
  public static ViewAudioingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type.
    return ViewDataBinding.<ViewAudioingItemBinding>inflateInternal(inflater, R.layout.view_audioing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the inflated root is returned without a parent.
    return ViewDataBinding.<ViewAudioingItemBinding>inflateInternal(inflater, R.layout.view_audioing_item, null, false, component);
  }

  public static ViewAudioingItemBinding bind(@NonNull View view) {
    // Forwards with the default component to the checked, layout-specific bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_audioing_item layout.
    return (ViewAudioingItemBinding)bind(component, view, R.layout.view_audioing_item);
  }
}
