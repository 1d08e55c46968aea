/*
 * Binds the contract-detail layout. It holds final references to the layout's bottom, buy and open
 * containers, navigation bar, scroll view, action buttons and pay texts, plus one bindable
 * ContractDetailViewModel. The inflate and bind overloads look up the layout resource through
 * ViewDataBinding, and the shorter forms supply DataBindingUtil's default component and pass on to
 * the longer ones. setViewModel is abstract, so storing the model and refreshing the views depend
 * on the subclass. getViewModel returns whatever was last stored, or null before any set.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.R;
import com.tordevia.goods.invoice.vm.ContractDetailViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityContractDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutOpen;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * Three of the action buttons are RadiusTextView, but rtvBuyVip is a plain TextView despite the
   * shared prefix. Code that handles them together can only rely on the TextView type.
   */
  @NonNull
  public final RadiusTextView rtvBuyContract;

  @NonNull
  public final TextView rtvBuyVip;

  @NonNull
  public final RadiusTextView rtvOpenDoc;

  @NonNull
  public final RadiusTextView rtvSendEms;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected ContractDetailViewModel mViewModel;

  /**
   * Stores the views passed in by the subclass; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public ActivityContractDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ConstraintLayout layoutBuy,
      LinearLayout layoutOpen, NavigationBar navBar, NestedScrollView nestScrollView,
      RadiusTextView rtvBuyContract, TextView rtvBuyVip, RadiusTextView rtvOpenDoc,
      RadiusTextView rtvSendEms, TextView tvPayLabel, TextView tvPayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.layoutBuy = layoutBuy;
    this.layoutOpen = layoutOpen;
    this.navBar = navBar;
    this.nestScrollView = nestScrollView;
    this.rtvBuyContract = rtvBuyContract;
    this.rtvBuyVip = rtvBuyVip;
    this.rtvOpenDoc = rtvOpenDoc;
    this.rtvSendEms = rtvSendEms;
    this.tvPayLabel = tvPayLabel;
    this.tvPayMoney = tvPayMoney;
  }

  public abstract void setViewModel(@Nullable ContractDetailViewModel ViewModel);

  @Nullable
  public ContractDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the three-argument call follows the same inflateInternal
    // path as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to attach the returned root
    // itself.
    return ViewDataBinding.<ActivityContractDetailV2Binding>inflateInternal(inflater, R.layout.activity_contract_detail_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContractDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractDetailV2Binding>inflateInternal(inflater, R.layout.activity_contract_detail_v2, root, attachToRoot, component);
  }

  public static ActivityContractDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view and this layout resource, and casts it to this type.
    return (ActivityContractDetailV2Binding)bind(component, view, R.layout.activity_contract_detail_v2);
  }
}
