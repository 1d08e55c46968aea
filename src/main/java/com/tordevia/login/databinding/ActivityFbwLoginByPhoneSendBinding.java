/*
 * Declares the binding for the phone-login send layout. It holds final references to eight views
 * from that layout and a bindable view-model field. Static factories either inflate the layout or
 * attach to a view already inflated from it. The constructor fills the view references once, from
 * a concrete subclass. That subclass owns setVm and pushes view-model values into the views, while
 * this class only stores the model and returns it.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;
import com.tordevia.login.vm.FbwLoginByPhoneSendViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwLoginByPhoneSendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IconFontTextView ivContract;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Null until setVm is called; the concrete subclass writes it and getVm only reads it back.
   */
  @Bindable
  protected FbwLoginByPhoneSendViewModel mVm;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount tells the base class how
   * many observable slots to track for change notifications.
   */
  public ActivityFbwLoginByPhoneSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, EditText etPhone, IconFontTextView ivContract,
      ImageView ivLogo, NavigationBar navBar, TextView tvCodeLogin, TextView tvContract,
      TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.etPhone = etPhone;
    this.ivContract = ivContract;
    this.ivLogo = ivLogo;
    this.navBar = navBar;
    this.tvCodeLogin = tvCodeLogin;
    this.tvContract = tvContract;
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setVm(@Nullable FbwLoginByPhoneSendViewModel vm);

  @Nullable
  public FbwLoginByPhoneSendViewModel getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityFbwLoginByPhoneSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityFbwLoginByPhoneSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwLoginByPhoneSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, which fixes the layout resource so the base class builds this
    // binding type.
    return ViewDataBinding.<ActivityFbwLoginByPhoneSendBinding>inflateInternal(inflater, R.layout.activity_fbw_login_by_phone_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFbwLoginByPhoneSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwLoginByPhoneSendBinding>inflateInternal(inflater, R.layout.activity_fbw_login_by_phone_send, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ActivityFbwLoginByPhoneSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwLoginByPhoneSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFbwLoginByPhoneSendBinding)bind(component, view, R.layout.activity_fbw_login_by_phone_send);
  }
}
