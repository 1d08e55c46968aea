/*
 * Base binding type for the video-call item layout. It exposes the TRTCVideoLayoutManager found in
 * the layout as a final field, and keeps the isLand value that setIsLand stores and getIsLand
 * returns. Inflate and bind overloads all resolve to R.layout.view_videoing_item, using
 * DataBindingUtil's default component unless one is passed.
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
import com.tencent.qcloud.tim.live.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binding for the view_videoing_item layout: the video call in progress: the manager of the callers' video layouts.
 */
public abstract class ViewVideoingItemBinding extends ViewDataBinding {
  /**
   * Filled from the view at id video_manager; final, so it always refers to that view.
   */
  @NonNull
  public final TRTCVideoLayoutManager videoManager;

  @Bindable
  protected Boolean mIsLand;

  protected ViewVideoingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TRTCVideoLayoutManager videoManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoManager = videoManager;
  }

  public abstract void setIsLand(@Nullable Boolean isLand);

  /**
   * Null until setIsLand, or setVariable with BR.isLand, stores a value; reading it only returns
   * the field.
   */
  @Nullable
  public Boolean getIsLand() {
    return mIsLand;
  }

  @NonNull
  public static ViewVideoingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null parent is allowed; when attachToRoot is true, the inflated layout is added to that
    // parent.
    return ViewDataBinding.<ViewVideoingItemBinding>inflateInternal(inflater, R.layout.view_videoing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoingItemBinding>inflateInternal(inflater, R.layout.view_videoing_item, null, false, component);
  }

  public static ViewVideoingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_videoing_item layout.
    return (ViewVideoingItemBinding)bind(component, view, R.layout.view_videoing_item);
  }
}
