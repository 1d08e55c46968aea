/*
 * Binds the appointment-information layout. It holds final references to the layout's text inputs,
 * row containers, navigation bar and text views, plus one bindable payMoney string. The static
 * inflate and bind overloads resolve the layout resource through ViewDataBinding, and the shorter
 * overloads fill in DataBindingUtil's default component and pass on to the longer ones.
 * setPayMoney is abstract, so storing the value and refreshing the views are left to the subclass;
 * getPayMoney returns the last value stored.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityAppointmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Written only through setPayMoney, so reading it before any set returns null.
   */
  @Bindable
  protected String mPayMoney;

  /**
   * Receives views that have already been found and stores them; the final fields fix these view
   * references for the whole life of the binding.
   */
  public ActivityAppointmentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDesc, EditText etName, EditText etPhone,
      LinearLayout llBottom, LinearLayout llTime, LinearLayout llType, NavigationBar navBar,
      TextView tvSave, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llBottom = llBottom;
    this.llTime = llTime;
    this.llType = llType;
    this.navBar = navBar;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setPayMoney(@Nullable String payMoney);

  @Nullable
  public String getPayMoney() {
    return mPayMoney;
  }

  @NonNull
  public static ActivityAppointmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers that don't supply one take the same
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<ActivityAppointmentInformationBinding>inflateInternal(inflater, R.layout.activity_appointment_information, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentInformationBinding>inflateInternal(inflater, R.layout.activity_appointment_information, root, attachToRoot, component);
  }

  public static ActivityAppointmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base bind finds for this view and this layout resource.
    return (ActivityAppointmentInformationBinding)bind(component, view, R.layout.activity_appointment_information);
  }
}
