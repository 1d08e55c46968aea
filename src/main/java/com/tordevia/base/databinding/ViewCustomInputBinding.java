/*
 * Declares the binding for the view_custom_input layout: an input panel with an edit text, voice
 * button, wave view, icon buttons and an attachment row. It has no bindable variables and only
 * hands out twenty final view references that the constructor fills once. The static bind and
 * inflate factories each end in a component-taking form that calls the library with this layout id
 * and casts the result to this type.
 */
package com.tordevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.tordevia.base.R;
import com.tordevia.base.widget.VoiceWaveView;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class ViewCustomInputBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is non-null by contract, so callers
   * can use it right after bind or inflate.
   */
  @NonNull
  public final Button btnVoice;

  @NonNull
  public final CardView carViewInput;

  @NonNull
  public final IconFontTextView closeButton;

  @NonNull
  public final FrameLayout fileLayout;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final IconFontTextView isvDeep;

  @NonNull
  public final FrameLayout ivClear;

  @NonNull
  public final IconFontTextView ivClearBg;

  @NonNull
  public final IconFontTextView ivClearContent;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final FrameLayout layoutAttach;

  @NonNull
  public final LinearLayout layoutDeep;

  @NonNull
  public final RadiusLinearLayout layoutFile;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final IconFontTextView sendButton;

  @NonNull
  public final IconFontTextView switchButton;

  @NonNull
  public final TextView tvDeep;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Parameters come in the same order as the fields and are stored one to one; the subclass
   * supplies each from its mapped slot.
   */
  public ViewCustomInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVoice, CardView carViewInput, IconFontTextView closeButton, FrameLayout fileLayout,
      AppCompatEditText inputEditText, IconFontTextView isvDeep, FrameLayout ivClear,
      IconFontTextView ivClearBg, IconFontTextView ivClearContent, ImageView ivFile,
      ImageView ivFileType, FrameLayout layoutAttach, LinearLayout layoutDeep,
      RadiusLinearLayout layoutFile, LinearLayout layoutRoot, IconFontTextView sendButton,
      IconFontTextView switchButton, TextView tvDeep, TextView tvFile, VoiceWaveView voiceWaveView) {
    // The local field count is forwarded unchanged; the subclass in this document passes 0, so
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVoice = btnVoice;
    this.carViewInput = carViewInput;
    this.closeButton = closeButton;
    this.fileLayout = fileLayout;
    this.inputEditText = inputEditText;
    this.isvDeep = isvDeep;
    this.ivClear = ivClear;
    this.ivClearBg = ivClearBg;
    this.ivClearContent = ivClearContent;
    this.ivFile = ivFile;
    this.ivFileType = ivFileType;
    this.layoutAttach = layoutAttach;
    this.layoutDeep = layoutDeep;
    this.layoutFile = layoutFile;
    this.layoutRoot = layoutRoot;
    this.sendButton = sendButton;
    this.switchButton = switchButton;
    this.tvDeep = tvDeep;
    this.tvFile = tvFile;
    this.voiceWaveView = voiceWaveView;
  }

  public static ViewCustomInputBinding bind(@NonNull View view) {
    // Uses the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of view_custom_input, since the result is cast to this
    // type.
    return (ViewCustomInputBinding)bind(component, view, R.layout.view_custom_input);
  }

  @NonNull
  public static ViewCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component form, which creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_custom_input and wraps it in the binding that the library maps to that layout,
    // then casts it.
    return (ViewCustomInputBinding)inflateInternal(inflater, R.layout.view_custom_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout params come from a parent.
    return (ViewCustomInputBinding)inflateInternal(inflater, R.layout.view_custom_input, null, false, component);
  }
}
