/*
 * Exposes seven views of the screen recorder as final fields, one more than the audio recorder
 * has: the FrameLayout layoutVideo. The class holds no recording state, and the screen drives
 * these views directly. The inflate overloads build a new tree from the screen-record layout, with
 * the short forms using the default component. The bind overloads wrap an existing tree.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellavex.evidence.R;

/**
 * Binding for R.layout.activity_record_screen_proof: the evidence screen recorder: title bar, the recording's player, duration, state, record button, and the redo/save row with its countdown.
 */
public abstract class ActivityRecordScreenProofBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRecord;

  @NonNull
  public final android.widget.LinearLayout layoutRecordOver;

  @NonNull
  public final android.widget.FrameLayout layoutVideo;

  @NonNull
  public final com.tordevia.uilib.navtitle.NavigationBar navBar;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvRemindDown;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * The parameters are in the fields' alphabetical order, and layoutVideo sorts before navBar. As
   * a result, navBar is the fourth view here, whereas in the audio binding it is the third, and
   * the subclass's slots 1 to 7 follow that shift.
   */
  protected ActivityRecordScreenProofBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRecord, android.widget.LinearLayout layoutRecordOver, android.widget.FrameLayout layoutVideo, com.tordevia.uilib.navtitle.NavigationBar navBar, android.widget.TextView tvDuration, android.widget.TextView tvRemindDown, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.layoutRecordOver = layoutRecordOver;
    this.layoutVideo = layoutVideo;
    this.navBar = navBar;
    this.tvDuration = tvDuration;
    this.tvRemindDown = tvRemindDown;
    this.tvStatus = tvStatus;
  }

  /**
   * Passing a parent with attachToRoot false sizes the root from that parent's layout params
   * without adding it; with true, the root is added as well.
   */
  @NonNull
  public static ActivityRecordScreenProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordScreenProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordScreenProofBinding>inflateInternal(inflater, R.layout.activity_record_screen_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordScreenProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordScreenProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordScreenProofBinding>inflateInternal(inflater, R.layout.activity_record_screen_proof, null, false, component);
  }

  /**
   * Wraps a tree already inflated from the screen-record layout; pass that layout's root view.
   */
  public static ActivityRecordScreenProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordScreenProofBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordScreenProofBinding)bind(component, view, R.layout.activity_record_screen_proof);
  }
}
