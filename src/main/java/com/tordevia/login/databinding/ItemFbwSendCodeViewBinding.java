/*
 * Gives typed access to three views of the item_fbw_send_code_view layout: a phone EditText, a
 * commit TextView and a VerifyCodeInputView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both keyed by
 * this layout's resource id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once, in the
 * constructor, by a concrete subclass that has already located the views.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.uilib.verifycode.VerifyCodeInputView;

public abstract class ItemFbwSendCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final VerifyCodeInputView vcInput;

  /**
   * The subclass passes views it found in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding for tracking observable fields.
   */
  public ItemFbwSendCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, TextView tvCommit, VerifyCodeInputView vcInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.tvCommit = tvCommit;
    this.vcInput = vcInput;
  }

  @NonNull
  public static ItemFbwSendCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFbwSendCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFbwSendCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root without parent layout params.
    return ViewDataBinding.<ItemFbwSendCodeViewBinding>inflateInternal(inflater, R.layout.item_fbw_send_code_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFbwSendCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFbwSendCodeViewBinding>inflateInternal(inflater, R.layout.item_fbw_send_code_view, root, attachToRoot, component);
  }

  public static ItemFbwSendCodeViewBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated item_fbw_send_code_view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFbwSendCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFbwSendCodeViewBinding)bind(component, view, R.layout.item_fbw_send_code_view);
  }
}
