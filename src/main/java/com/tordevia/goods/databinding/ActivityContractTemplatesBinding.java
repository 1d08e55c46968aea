/*
 * Binding contract for the activity_contract_templates layout. It exposes the layout's views as
 * final fields and holds the bound ContractTemplatesViewModel in mVm. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass implements setVm and pushes the model's observable values into the views.
 */
package com.tordevia.goods.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.drake.brv.PageRefreshLayout;
import com.tordevia.goods.R;
import com.tordevia.goods.invoice.vm.ContractTemplatesViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

/**
 * View fields are assigned once in the constructor and never reassigned, so callers can hold them
 * for the binding's lifetime.
 */
public abstract class ActivityContractTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivAre;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutAre;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RadiusLinearLayout layoutVip;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RadiusTextView tvAreCount;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final RadiusTextView tvTypeCount;

  /**
   * Read through getVm and written only by the subclass's setVm; it stays null until a model is
   * set.
   */
  @Bindable
  protected ContractTemplatesViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the remaining
   * arguments are the located views, stored in declaration order.
   */
  public ActivityContractTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText etKey, ImageView ivAre, ImageView ivSearch, ImageView ivType,
      LinearLayout layoutAre, LinearLayout layoutType, RadiusLinearLayout layoutVip,
      LinearLayout llLayout, NavigationBar navBar, PageRefreshLayout pageRefresh, RecyclerView rvList,
      RadiusTextView tvAreCount, TextView tvFreeCount, TextView tvIndustry, TextView tvType,
      RadiusTextView tvTypeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etKey = etKey;
    this.ivAre = ivAre;
    this.ivSearch = ivSearch;
    this.ivType = ivType;
    this.layoutAre = layoutAre;
    this.layoutType = layoutType;
    this.layoutVip = layoutVip;
    this.llLayout = llLayout;
    this.navBar = navBar;
    this.pageRefresh = pageRefresh;
    this.rvList = rvList;
    this.tvAreCount = tvAreCount;
    this.tvFreeCount = tvFreeCount;
    this.tvIndustry = tvIndustry;
    this.tvType = tvType;
    this.tvTypeCount = tvTypeCount;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null leaves every bound view at
   * its default value.
   */
  public abstract void setVm(@Nullable ContractTemplatesViewModel vm);

  @Nullable
  public ContractTemplatesViewModel getVm() {
    return mVm;
  }

  /**
   * Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may be
   * null, and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityContractTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityContractTemplatesBinding>inflateInternal(inflater, R.layout.activity_contract_templates, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityContractTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // for example via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractTemplatesBinding>inflateInternal(inflater, R.layout.activity_contract_templates, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityContractTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout maps to this binding type.
    return (ActivityContractTemplatesBinding) bind(component, view, R.layout.activity_contract_templates);
  }
}
