/*
 * Defines the typed view holder for the in-call screen layout
 * `R.layout.activity_auiaicall_in_call`. It exposes each view that has an id as a public final
 * field, so callers use `binding.tvCallTips` instead of looking views up. The static `inflate` and
 * `bind` methods hand the layout resource to `ViewDataBinding`, which builds the concrete subclass
 * and casts it back to this type. The constructor is only reached through that subclass, which
 * passes the found views in the constructor's parameter order.
 */
package com.aliyun.auikits.aicall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.auikits.aicall.R;
import com.aliyun.auikits.aicall.widget.VoiceWaveView;

/**
 * Abstract, so instances come only from the `inflate` and `bind` factories below or from a
 * subclass that supplies the views.
 */
public abstract class ActivityAuiaicallInCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout aiLayoutIncepter;

  @NonNull
  public final FrameLayout actionLayer;

  @NonNull
  public final View actionLayerPushToTalkVideo;

  @NonNull
  public final View actionLayerPushToTalkVoice;

  @NonNull
  public final View actionLayerVideo;

  @NonNull
  public final View actionLayerVoice;

  @NonNull
  public final FrameLayout avatarLayer;

  @NonNull
  public final TextView btnCallSecondaryTips;

  @NonNull
  public final ImageView btnCloseFullScreenSubtitle;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView ivAnimaBg;

  @NonNull
  public final ImageView ivAnimaThinking;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final ImageView layoutShapeBottom;

  @NonNull
  public final ImageView layoutShapeTop;

  @NonNull
  public final LinearLayout llCallSecondaryTips;

  @NonNull
  public final LinearLayout llFullScreenSubtitle;

  @NonNull
  public final NestedScrollView llSubtitle;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final FrameLayout smallAvatarLayer;

  @NonNull
  public final FrameLayout smallAvatarLayerContainer;

  @NonNull
  public final ScrollView svFullScreenSubtitle;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCallSecondaryTips;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvDuiJiang;

  @NonNull
  public final TextView tvFullScreenSubtitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTxtShow;

  @NonNull
  public final TextView tvTxtTailMShow;

  @NonNull
  public final TextView tvZiRan;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Parameter order differs from field declaration order, for example `actionLayer` comes before
   * `aiLayoutIncepter`. Fields are assigned by name, so that does not matter here, but callers
   * pass views by position. Swapping two arguments of the same type, such as two `TextView`s,
   * compiles and silently binds the wrong view.
   */
  public ActivityAuiaicallInCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionLayer, View actionLayerPushToTalkVideo,
      View actionLayerPushToTalkVoice, View actionLayerVideo, View actionLayerVoice,
      FrameLayout aiLayoutIncepter, FrameLayout avatarLayer, TextView btnCallSecondaryTips,
      ImageView btnCloseFullScreenSubtitle,
      ImageView btnSetting, ImageView ivAnimaBg, ImageView ivAnimaThinking, LinearLayout layoutMsg,
      ImageView layoutShapeBottom, ImageView layoutShapeTop, LinearLayout llCallSecondaryTips,
      LinearLayout llFullScreenSubtitle, NestedScrollView llSubtitle, LinearLayout llSwitch,
      FrameLayout smallAvatarLayer, FrameLayout smallAvatarLayerContainer,
      ScrollView svFullScreenSubtitle, ConstraintLayout topBar, TextView tvCallDuration,
      TextView tvCallSecondaryTips, TextView tvCallTips, TextView tvDuiJiang,
      TextView tvFullScreenSubtitle, TextView tvSubtitle, TextView tvTxtShow,
      TextView tvTxtTailMShow, TextView tvZiRan, VoiceWaveView voiceWaveView) {
    // `_localFieldCount` is the number of observable objects the binding tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as received, with no null check, even though the fields are
    // marked `@NonNull`. A missing view therefore shows up later as a `NullPointerException` at
    // the use site.
    this.aiLayoutIncepter = aiLayoutIncepter;
    this.actionLayer = actionLayer;
    this.actionLayerPushToTalkVideo = actionLayerPushToTalkVideo;
    this.actionLayerPushToTalkVoice = actionLayerPushToTalkVoice;
    this.actionLayerVideo = actionLayerVideo;
    this.actionLayerVoice = actionLayerVoice;
    this.avatarLayer = avatarLayer;
    this.btnCallSecondaryTips = btnCallSecondaryTips;
    this.btnCloseFullScreenSubtitle = btnCloseFullScreenSubtitle;
    this.btnSetting = btnSetting;
    this.ivAnimaBg = ivAnimaBg;
    this.ivAnimaThinking = ivAnimaThinking;
    this.layoutMsg = layoutMsg;
    this.layoutShapeBottom = layoutShapeBottom;
    this.layoutShapeTop = layoutShapeTop;
    this.llCallSecondaryTips = llCallSecondaryTips;
    this.llFullScreenSubtitle = llFullScreenSubtitle;
    this.llSubtitle = llSubtitle;
    this.llSwitch = llSwitch;
    this.smallAvatarLayer = smallAvatarLayer;
    this.smallAvatarLayerContainer = smallAvatarLayerContainer;
    this.svFullScreenSubtitle = svFullScreenSubtitle;
    this.topBar = topBar;
    this.tvCallDuration = tvCallDuration;
    this.tvCallSecondaryTips = tvCallSecondaryTips;
    this.tvCallTips = tvCallTips;
    this.tvDuiJiang = tvDuiJiang;
    this.tvFullScreenSubtitle = tvFullScreenSubtitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTxtShow = tvTxtShow;
    this.tvTxtTailMShow = tvTxtTailMShow;
    this.tvZiRan = tvZiRan;
    this.voiceWaveView = voiceWaveView;
  }

  @NonNull
  public static ActivityAuiaicallInCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default `DataBindingComponent`. The result has no parent, so the
    // caller must attach the root, for example via `setContentView(binding.getRoot())`.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuiaicallInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and `false` inflates the layout without parent layout params. The cast
    // holds only because this layout's binding class extends this type.
    return (ActivityAuiaicallInCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auiaicall_in_call, null, false, component);
  }

  @NonNull
  public static ActivityAuiaicallInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as above, but the caller decides the parent and whether
    // the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuiaicallInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true the inflated layout is added to `root`, and `root` must then be
    // non-null for that to happen.
    return (ActivityAuiaicallInCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auiaicall_in_call, root, attachToRoot, component);
  }

  public static ActivityAuiaicallInCallBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as an activity's content view, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuiaicallInCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The `view` must be the root of `activity_auiaicall_in_call`. Otherwise the lookup yields no
    // binding of this type and the cast or later field access fails.
    return (ActivityAuiaicallInCallBinding)ViewDataBinding.bind(component, view, R.layout.activity_auiaicall_in_call);
  }
}
