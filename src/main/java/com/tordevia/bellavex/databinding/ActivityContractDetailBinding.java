/*
 * Declares the view references and view model slot for the contract detail layout, and leaves the
 * binding logic to the concrete class. Callers create it through the static inflate overloads.
 * Each of them ends in ViewDataBinding.inflateInternal with the activity_contract_detail layout
 * and, unless given one, the default component from DataBindingUtil. bind wraps an already
 * inflated view the same way. After creation the caller passes a view model to setViewModel, which
 * the subclass stores in mViewModel and uses to drive its updates.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.ContractDetailViewModel;

public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutOpen;

  @NonNull
  public final RadiusTextView rtvBuyContract;

  @NonNull
  public final TextView rtvBuyVip;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPayMoney;

  @Bindable
  protected ContractDetailViewModel mViewModel;

  /**
   * The subclass passes the seven views it found in the layout and the count of observed fields
   * (10 in the shown subclass). The fields are final, so these references stay fixed for the
   * binding's life.
   */
  public ActivityContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout layoutBuy, LinearLayout layoutOpen,
      RadiusTextView rtvBuyContract, TextView rtvBuyVip, TextView tvPayLabel,
      TextView tvPayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.layoutBuy = layoutBuy;
    this.layoutOpen = layoutOpen;
    this.rtvBuyContract = rtvBuyContract;
    this.rtvBuyVip = rtvBuyVip;
    this.tvPayLabel = tvPayLabel;
    this.tvPayMoney = tvPayMoney;
  }

  public abstract void setViewModel(@Nullable ContractDetailViewModel viewModel);

  @Nullable
  public ContractDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached and
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, component);
  }

  public static ActivityContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_contract_detail. The layout id lets the
    // library choose the matching binding class.
    return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
  }
}
