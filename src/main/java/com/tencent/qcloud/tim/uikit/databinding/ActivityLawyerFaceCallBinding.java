/*
 * Holds typed references to the views of the lawyer face-call layout and two bindable variables: a
 * landscape flag and a LawyerFaceVideoViewModel. The static inflate methods create the layout, and
 * the bind methods attach to an existing view. Both return this type, and the abstract setters let
 * a subclass push new variable values into the views.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.live.ui.vm.LawyerFaceVideoViewModel;
import com.tencent.qcloud.tim.uikit.R;

public abstract class ActivityLawyerFaceCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraSwitch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgHangupStart;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llHangupStart;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvHandsfree;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvHangupStart;

  @NonNull
  public final TextView tvLawyerDesc;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout videoHeader;

  /**
   * Stays null until setIsLand stores a value; getIsLand returns whatever was last stored here.
   */
  @Bindable
  protected Boolean mIsLand;

  /**
   * Like mIsLand, this is null until its setter stores a value, and getVm reads it back.
   */
  @Bindable
  protected LawyerFaceVideoViewModel mVm;

  /**
   * Receives views already found in the inflated layout and stores each in its matching final
   * field. The binding component, root and _localFieldCount go on to ViewDataBinding.
   */
  public ActivityLawyerFaceCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraSwitch, FrameLayout container, ImageView imgCamera,
      ImageView imgHandsfree, ImageView imgHangup, ImageView imgHangupStart, ImageView imgMute,
      LinearLayout llCamera, LinearLayout llHandsfree, LinearLayout llHangup,
      LinearLayout llHangupStart, LinearLayout llMute, TextView tvCamera, TextView tvHandsfree,
      TextView tvHangup, TextView tvHangupStart, TextView tvLawyerDesc, TextView tvLawyerName,
      TextView tvMute, TextView tvTime, ConstraintLayout videoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSwitch = cameraSwitch;
    this.container = container;
    this.imgCamera = imgCamera;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgHangupStart = imgHangupStart;
    this.imgMute = imgMute;
    this.llCamera = llCamera;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llHangupStart = llHangupStart;
    this.llMute = llMute;
    this.tvCamera = tvCamera;
    this.tvHandsfree = tvHandsfree;
    this.tvHangup = tvHangup;
    this.tvHangupStart = tvHangupStart;
    this.tvLawyerDesc = tvLawyerDesc;
    this.tvLawyerName = tvLawyerName;
    this.tvMute = tvMute;
    this.tvTime = tvTime;
    this.videoHeader = videoHeader;
  }

  @Nullable
  public Boolean getIsLand() {
    return mIsLand;
  }

  /**
   * Abstract, so a subclass defines how the stored flag and the views are updated.
   */
  public abstract void setIsLand(@Nullable Boolean isLand);

  @Nullable
  public LawyerFaceVideoViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable LawyerFaceVideoViewModel vm);

  /**
   * Uses the default component from DataBindingUtil and no parent. The new hierarchy is therefore
   * attached nowhere and gets no parent layout params.
   */
  @NonNull
  public static ActivityLawyerFaceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller choose the binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ActivityLawyerFaceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_lawyer_face_call with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityLawyerFaceCallBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_call, null, false, bindingComponent);
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated layout is
   * also added to root.
   */
  @NonNull
  public static ActivityLawyerFaceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerFaceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLawyerFaceCallBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_call, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_lawyer_face_call, using the default component.
   */
  public static ActivityLawyerFaceCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerFaceCallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind's result is cast to this type, which holds when the view comes from
    // R.layout.activity_lawyer_face_call.
    return (ActivityLawyerFaceCallBinding)bind(bindingComponent, view, R.layout.activity_lawyer_face_call);
  }
}
