/*
 * Declares the view handles and the FontSettingsViewModel variable of the font settings dialog
 * layout, plus static factories that inflate that layout or bind an already inflated view. Each
 * overload without a component passes the default component to the matching component overload,
 * which calls inflateInternal or bind with R.layout.dialog_font_settings. The concrete subclass
 * implements setVm and does the actual binding.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.fag.front.FontSettingsViewModel;

public abstract class DialogFontSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLeftSetting;

  @NonNull
  public final TextView tvRightSetting;

  @NonNull
  public final TextView tvSize;

  /**
   * Read by getVm; setVm in the subclass writes it and triggers a rebind.
   */
  @Bindable
  protected FontSettingsViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views are
   * fixed once passed in here.
   */
  public DialogFontSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvLeftSetting, TextView tvRightSetting, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLeftSetting = tvLeftSetting;
    this.tvRightSetting = tvRightSetting;
    this.tvSize = tvSize;
  }

  public abstract void setVm(@Nullable FontSettingsViewModel vm);

  @Nullable
  public FontSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFontSettingsBinding>inflateInternal(inflater, R.layout.dialog_font_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFontSettingsBinding>inflateInternal(inflater, R.layout.dialog_font_settings, null, false, component);
  }

  /**
   * The view must come from dialog_font_settings, since the result is cast to this type.
   */
  public static DialogFontSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFontSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFontSettingsBinding)bind(component, view, R.layout.dialog_font_settings);
  }
}
