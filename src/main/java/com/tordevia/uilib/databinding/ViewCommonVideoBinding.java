/*
 * Wraps the view_common_video layout, whose single bound view is a BaseVideoView held in the
 * videoView field. Every static factory ends up passing that layout id to ViewDataBinding, and the
 * ViewCommonVideoBindingImpl subclass fills the field.
 */
package com.tordevia.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.uilib.R;
import com.tordevia.uilib.video.view.BaseVideoView;

public abstract class ViewCommonVideoBinding extends ViewDataBinding {
  @NonNull
  public final BaseVideoView videoView;

  /**
   * _localFieldCount is handed to ViewDataBinding; videoView is stored exactly as given.
   */
  public ViewCommonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ViewCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false lets root only supply its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonVideoBinding>inflateInternal(inflater, R.layout.view_common_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ViewCommonVideoBinding>inflateInternal(inflater, R.layout.view_common_video, null, false, component);
  }

  public static ViewCommonVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the BaseVideoView at the root of view_common_video; it then becomes the
    // returned binding's videoView.
    return (ViewCommonVideoBinding)bind(component, view, R.layout.view_common_video);
  }
}
