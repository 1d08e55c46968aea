/*
 * Gives typed access to the contract form layout's nine views: three text inputs, a radius edit
 * text, a RecyclerView, a city row with its text, the navigation bar and a radius commit button.
 * It declares no layout variables, so callers inflate it and then read or fill the final view
 * fields directly. Overloads without a component pass DataBindingUtil's default component onward.
 * The component-taking overloads then call inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwContractBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBusiness;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RadiusEditText retContent;

  @NonNull
  public final RecyclerView rlvNeed;

  @NonNull
  public final TextView tvCityInfo;

  @NonNull
  public final RadiusTextView tvCommit;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must reorder its mapped
   * slots to match; for example, etBusiness comes first.
   */
  public ActivityFbwContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBusiness, EditText etName, EditText etPhone, LinearLayout layoutCity,
      NavigationBar navBar, RadiusEditText retContent, RecyclerView rlvNeed, TextView tvCityInfo,
      RadiusTextView tvCommit) {
    // The super call comes first, as Java requires, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBusiness = etBusiness;
    this.etName = etName;
    this.etPhone = etPhone;
    this.layoutCity = layoutCity;
    this.navBar = navBar;
    this.retContent = retContent;
    this.rlvNeed = rlvNeed;
    this.tvCityInfo = tvCityInfo;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityFbwContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFbwContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays outside
    // it.
    return ViewDataBinding.<ActivityFbwContractBinding>inflateInternal(inflater, R.layout.activity_fbw_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFbwContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFbwContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root is detached.
    return ViewDataBinding.<ActivityFbwContractBinding>inflateInternal(inflater, R.layout.activity_fbw_contract, null, false, component);
  }

  public static ActivityFbwContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, so the view must be the root of activity_fbw_contract for
    // the cast to hold.
    return (ActivityFbwContractBinding)bind(component, view, R.layout.activity_fbw_contract);
  }
}
