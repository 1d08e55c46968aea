/*
 * Gives typed, non-null references to the eighteen views of the item_video_play_back layout, each
 * kept in a public final field. Every static factory ends up passing R.layout.item_video_play_back
 * to ViewDataBinding, either through inflateInternal to inflate a new tree or through bind to wrap
 * an existing one. The ItemVideoPlayBackBindingImpl subclass below looks the views up and hands
 * them to this constructor, so the fields are set once and never change.
 */
package com.tordevia.uilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.uilib.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ItemVideoPlayBackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final TextView current;

  @NonNull
  public final FrameLayout flOperate;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ConstraintLayout llError;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final ConstraintLayout videoBottom;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields; the Impl
   * passes 0. The view arguments come in alphabetical order, not in the index order used for the
   * Impl's lookup, so each must land on the field of the same name.
   */
  public ItemVideoPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, TextView current, FrameLayout flOperate, ImageView fullscreen,
      ImageView ivSource, ImageView ivStart, ConstraintLayout layoutBottom,
      FrameLayout layoutTop, ConstraintLayout llError, ProgressBar loading, NavigationBar navBar,
      SeekBar progress, ImageView start, RelativeLayout surfaceContainer, RelativeLayout thumb,
      TextView total, TextView tvReload, ConstraintLayout videoBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.current = current;
    this.flOperate = flOperate;
    this.fullscreen = fullscreen;
    this.ivSource = ivSource;
    this.ivStart = ivStart;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llError = llError;
    this.loading = loading;
    this.navBar = navBar;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
    this.tvReload = tvReload;
    this.videoBottom = videoBottom;
  }

  @NonNull
  public static ItemVideoPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default component and then, through the overload below, inflates with no
    // parent, so the new root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() itself; with true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads, and so every inflate path, end here: one call inflates the layout
    // and builds its binding.
    return ViewDataBinding.<ItemVideoPlayBackBinding>inflateInternal(inflater, R.layout.item_video_play_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPlayBackBinding>inflateInternal(inflater, R.layout.item_video_play_back, null, false, component);
  }

  public static ItemVideoPlayBackBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_video_play_back.
    return (ItemVideoPlayBackBinding)bind(component, view, R.layout.item_video_play_back);
  }
}
