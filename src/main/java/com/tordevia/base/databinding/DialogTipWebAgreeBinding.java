/*
 * Gives typed access to dialog_tip_web_agree: a title, a close icon, a web view, a contract row
 * with an icon and text, and a bottom bar with rounded cancel and confirm buttons separated by a
 * line and a spacer. It holds two bindable variables, a CommonTipWebAgreeDialogConfig and a
 * CommonWebAgreeViewModel. Their setters are abstract so that a subclass can store them and
 * refresh the views, and the getters return whatever was last stored. The factories pass the
 * layout id to ViewDataBinding as the other dialog bindings do.
 */
package com.tordevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.base.R;
import com.tordevia.base.dialog.TipWebAgreeDialog;
import com.tordevia.base.dialog.vm.CommonWebAgreeViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tencent.smtt.sdk.WebView;

public abstract class DialogTipWebAgreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final IconFontTextView ivContract;

  @NonNull
  public final RadiusTextView rtvCancel;

  @NonNull
  public final RadiusTextView rtvDefine;

  @NonNull
  public final IconFontTextView tvClose;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * This is the WebView from the com.tencent.smtt.sdk package, not android.webkit.WebView, so code
   * that expects the platform class cannot take it directly.
   */
  @NonNull
  public final WebView webView;

  /**
   * Null until setConfig stores a value; returned unchanged by getConfig.
   */
  @Bindable
  protected TipWebAgreeDialog.CommonTipWebAgreeDialogConfig mConfig;

  /**
   * Null until setVm stores a value; returned unchanged by getVm.
   */
  @Bindable
  protected CommonWebAgreeViewModel mVm;

  public DialogTipWebAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, IconFontTextView ivContract, RadiusTextView rtvCancel,
      RadiusTextView rtvDefine, IconFontTextView tvClose, TextView tvContract, TextView tvTitle,
      View viewLine, View viewSpace, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.ivContract = ivContract;
    this.rtvCancel = rtvCancel;
    this.rtvDefine = rtvDefine;
    this.tvClose = tvClose;
    this.tvContract = tvContract;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
    this.webView = webView;
  }

  /**
   * Implementations are expected to store the config and schedule a rebind.
   */
  public abstract void setConfig(@Nullable TipWebAgreeDialog.CommonTipWebAgreeDialogConfig config);

  @Nullable
  public TipWebAgreeDialog.CommonTipWebAgreeDialogConfig getConfig() {
    return mConfig;
  }

  /**
   * Implementations are expected to store the view model for the layout's expressions.
   */
  public abstract void setVm(@Nullable CommonWebAgreeViewModel vm);

  @Nullable
  public CommonWebAgreeViewModel getVm() {
    return mVm;
  }

  public static DialogTipWebAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipWebAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the dialog_tip_web_agree binding, and the cast relies on that.
    return (DialogTipWebAgreeBinding)bind(component, view, R.layout.dialog_tip_web_agree);
  }

  @NonNull
  public static DialogTipWebAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root stays detached until the caller adds
    // it.
    return (DialogTipWebAgreeBinding)ViewDataBinding.<DialogTipWebAgreeBinding>inflateInternal(inflater, R.layout.dialog_tip_web_agree, null, false, component);

  }

  @Deprecated
  @NonNull
  public static DialogTipWebAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTipWebAgreeBinding)inflateInternal(inflater, R.layout.dialog_tip_web_agree, root, attachToRoot, component);
  }
}
