/*
 * Exposes the ten views of the evidence camera screen as final fields, from the CameraView preview
 * to the text views for type, time and countdown, all set once by the subclass constructor. The
 * class keeps no camera or capture state, and the screen drives these views directly. The inflate
 * overloads build a new tree from the camera layout, with the short forms using the default
 * component. The bind overloads wrap an existing tree.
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
 * Binding for R.layout.activity_take_proof: the evidence camera: camera preview, photo/video label, take/switch buttons, recording time, save/cancel row and its countdown.
 */
public abstract class ActivityTakeProofBinding extends ViewDataBinding {
  /**
   * This class sets the view once and never touches it again; opening, starting or stopping the
   * camera is not done here.
   */
  @NonNull
  public final com.otaliastudios.cameraview.CameraView camera;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.ImageView ivTakePicture;

  @NonNull
  public final android.widget.LinearLayout llCancel;

  @NonNull
  public final android.widget.LinearLayout llDown;

  @NonNull
  public final android.widget.LinearLayout llFunction;

  @NonNull
  public final android.widget.LinearLayout llSave;

  @NonNull
  public final android.widget.TextView tvRemindDown;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The parameters follow the fields' alphabetical order, with camera first and tvType last, and
   * the subclass passes slots 1 to 10 in this order. The four LinearLayout arguments share one
   * type, so a misordered pair would compile yet bind the wrong rows.
   */
  protected ActivityTakeProofBinding(Object _bindingComponent, View _root, int _localFieldCount, com.otaliastudios.cameraview.CameraView camera, android.widget.ImageView ivSwitch, android.widget.ImageView ivTakePicture, android.widget.LinearLayout llCancel, android.widget.LinearLayout llDown, android.widget.LinearLayout llFunction, android.widget.LinearLayout llSave, android.widget.TextView tvRemindDown, android.widget.TextView tvTime, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.ivSwitch = ivSwitch;
    this.ivTakePicture = ivTakePicture;
    this.llCancel = llCancel;
    this.llDown = llDown;
    this.llFunction = llFunction;
    this.llSave = llSave;
    this.tvRemindDown = tvRemindDown;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityTakeProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeProofBinding>inflateInternal(inflater, R.layout.activity_take_proof, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root keeps no layout params from one; the caller must attach
   * the returned root view.
   */
  @NonNull
  public static ActivityTakeProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeProofBinding>inflateInternal(inflater, R.layout.activity_take_proof, null, false, component);
  }

  /**
   * Wraps a tree already inflated from the camera layout; pass that layout's root view.
   */
  public static ActivityTakeProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeProofBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeProofBinding)bind(component, view, R.layout.activity_take_proof);
  }
}
