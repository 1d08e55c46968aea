/*
 * Exposes six views of the audio recorder screen as final fields, which the screen drives
 * directly; this class holds no recording state of its own. The inflate overloads create a fresh
 * tree from the audio layout, with the short forms using the default component. The bind overloads
 * wrap an existing tree.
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
 * Binding for R.layout.activity_record_audio_proof: the evidence audio recorder: title bar, duration, state, record button, and the redo/save row with its countdown.
 */
public abstract class ActivityRecordAudioProofBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRecord;

  @NonNull
  public final android.widget.LinearLayout layoutRecordOver;

  @NonNull
  public final com.tordevia.uilib.navtitle.NavigationBar navBar;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvRemindDown;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * The parameters follow the fields' order, which is alphabetical by view id, and the subclass
   * passes slots 1 to 6 in exactly this order. A view added to the layout must therefore take the
   * same position in both lists.
   */
  protected ActivityRecordAudioProofBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRecord, android.widget.LinearLayout layoutRecordOver, com.tordevia.uilib.navtitle.NavigationBar navBar, android.widget.TextView tvDuration, android.widget.TextView tvRemindDown, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.layoutRecordOver = layoutRecordOver;
    this.navBar = navBar;
    this.tvDuration = tvDuration;
    this.tvRemindDown = tvRemindDown;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot false, root is used only for layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityRecordAudioProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordAudioProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordAudioProofBinding>inflateInternal(inflater, R.layout.activity_record_audio_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordAudioProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordAudioProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordAudioProofBinding>inflateInternal(inflater, R.layout.activity_record_audio_proof, null, false, component);
  }

  /**
   * Wraps a tree already inflated from the audio layout instead of inflating a new one.
   */
  public static ActivityRecordAudioProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordAudioProofBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordAudioProofBinding)bind(component, view, R.layout.activity_record_audio_proof);
  }
}
