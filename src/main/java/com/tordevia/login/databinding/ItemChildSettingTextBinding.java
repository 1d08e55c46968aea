/*
 * Declares the binding for the setting row layout: the two views it exposes by id, twelve bindable
 * values, and static factories that inflate that layout or bind an existing view of it. Getters
 * read the protected fields directly, while the abstract setters leave storing values and updating
 * views to a concrete subclass. Every factory here ends in inflateInternal or bind with the
 * item_child_setting_text layout id, and the overloads without a component pass the default one
 * from DataBindingUtil.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;

public abstract class ItemChildSettingTextBinding extends ViewDataBinding {
  /**
   * Views are handed in by the constructor, so these references are fixed for the life of the
   * binding.
   */
  @NonNull
  public final ImageView ivCertification;

  @NonNull
  public final Switch rsNotify;

  /**
   * Bindable fields are protected so a subclass setter can assign them before it marks the binding
   * dirty.
   */
  @Bindable
  protected String mTextValue;

  @Bindable
  protected Boolean mCertification;

  @Bindable
  protected Boolean mIsCertification;

  @Bindable
  protected Boolean mIsArrow;

  @Bindable
  protected Boolean mIsMast;

  @Bindable
  protected Boolean mIsSwitch;

  @Bindable
  protected Boolean mIsCheck;

  @Bindable
  protected String mIsMastText;

  @Bindable
  protected String mChildLable;

  @Bindable
  protected View.OnClickListener mClickCmd;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mSwitchClickCmd;

  @Bindable
  protected Boolean mIsDivider;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass can track.
   */
  public ItemChildSettingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCertification, Switch rsNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertification = ivCertification;
    this.rsNotify = rsNotify;
  }

  /**
   * Each abstract setter is paired with a getter that only returns the stored field, with no
   * change tracking of its own.
   */
  public abstract void setTextValue(@Nullable String TextValue);

  @Nullable
  public String getTextValue() {
    return mTextValue;
  }

  public abstract void setCertification(@Nullable Boolean Certification);

  @Nullable
  public Boolean getCertification() {
    return mCertification;
  }

  public abstract void setIsCertification(@Nullable Boolean IsCertification);

  @Nullable
  public Boolean getIsCertification() {
    return mIsCertification;
  }

  public abstract void setIsArrow(@Nullable Boolean IsArrow);

  @Nullable
  public Boolean getIsArrow() {
    return mIsArrow;
  }

  public abstract void setIsMast(@Nullable Boolean IsMast);

  @Nullable
  public Boolean getIsMast() {
    return mIsMast;
  }

  public abstract void setIsSwitch(@Nullable Boolean IsSwitch);

  @Nullable
  public Boolean getIsSwitch() {
    return mIsSwitch;
  }

  public abstract void setIsCheck(@Nullable Boolean IsCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setIsMastText(@Nullable String IsMastText);

  @Nullable
  public String getIsMastText() {
    return mIsMastText;
  }

  public abstract void setChildLable(@Nullable String ChildLable);

  @Nullable
  public String getChildLable() {
    return mChildLable;
  }

  public abstract void setClickCmd(@Nullable View.OnClickListener ClickCmd);

  @Nullable
  public View.OnClickListener getClickCmd() {
    return mClickCmd;
  }

  /**
   * Listener for the rsNotify switch, kept apart from clickCmd so row clicks and toggle changes
   * can be handled separately.
   */
  public abstract void setSwitchClickCmd(
      @Nullable CompoundButton.OnCheckedChangeListener SwitchClickCmd);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getSwitchClickCmd() {
    return mSwitchClickCmd;
  }

  public abstract void setIsDivider(@Nullable Boolean IsDivider);

  @Nullable
  public Boolean getIsDivider() {
    return mIsDivider;
  }

  @NonNull
  public static ItemChildSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildSettingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemChildSettingTextBinding>inflateInternal(inflater, R.layout.item_child_setting_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChildSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with a non-null root and true, the new view is
    // added to root right away.
    return ViewDataBinding.<ItemChildSettingTextBinding>inflateInternal(inflater, R.layout.item_child_setting_text, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ItemChildSettingTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildSettingTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type because the layout id fixes which
    // binding class applies.
    return (ItemChildSettingTextBinding)bind(component, view, R.layout.item_child_setting_text);
  }
}
