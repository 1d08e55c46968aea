/*
 * Abstract data binding for the customer withdrawal layout. It exposes that layout's views as
 * final fields, including edit boxes, radius-styled containers, a RecyclerView, text labels and
 * plain views, plus a bindable WithDrawViewModel, and leaves setViewModel to a concrete subclass.
 * A subclass hands every view to the constructor in one fixed order. The static inflate and bind
 * overloads all resolve R.layout.activity_cus_withdraw through ViewDataBinding, and the shorter
 * ones use DataBindingUtil's default component.
 */
package com.tordevia.bellavex.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.WithDrawViewModel;

public abstract class ActivityCusWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView btnCommon;

  /**
   * The EditText fields hold user input, and nothing in this class reads or writes their text.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etSetBankNum;

  @NonNull
  public final EditText etUName;

  /**
   * This class itself never changes these containers. Any visibility or content change comes from
   * code that holds the binding or from a subclass.
   */
  @NonNull
  public final LinearLayout layoutDZAccount;

  @NonNull
  public final LinearLayout layoutLabelTax;

  @NonNull
  public final LinearLayout layoutNoZp;

  @NonNull
  public final RadiusLinearLayout layoutPayBank;

  @NonNull
  public final RadiusLinearLayout layoutSetPayBank;

  @NonNull
  public final RadiusFrameLayout layoutSetWithdraw;

  @NonNull
  public final LinearLayout layoutTaxOnePoint;

  @NonNull
  public final LinearLayout layoutTaxSixPoint;

  @NonNull
  public final LinearLayout layoutUpImg;

  @NonNull
  public final LinearLayout layoutWithdraw;

  @NonNull
  public final LinearLayout layoutZp;

  /**
   * rlvImage shows nothing until an adapter and a layout manager are set on it, and this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rlvImage;

  @NonNull
  public final TextView ticketRemind;

  @NonNull
  public final TextView tvAccountMoney;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameLabel;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankNumLabel;

  @NonNull
  public final TextView tvSetBankName;

  @NonNull
  public final TextView tvSetBankNum;

  @NonNull
  public final TextView tvSetUName;

  @NonNull
  public final TextView tvTaxRemind;

  @NonNull
  public final TextView tvUName;

  @NonNull
  public final TextView tvUNameLabel;

  @NonNull
  public final TextView tvWayLabel;

  @NonNull
  public final TextView tvWithdrawLabel;

  /**
   * These fields are typed as plain View, so only the base View API is available on them without a
   * cast.
   */
  @NonNull
  public final View vMoneyLine;

  @NonNull
  public final View vPicker;

  @NonNull
  public final View vSetBankNumLine;

  @NonNull
  public final View vSetNameLine;

  /**
   * The field is protected so the subclass can store the model in setViewModel. It stays null
   * until then.
   */
  @Bindable
  protected WithDrawViewModel mViewModel;

  /**
   * Arguments are positional, and many share the type TextView or LinearLayout. Swapping two of
   * them in a subclass call still compiles but points each field at the wrong view.
   */
  public ActivityCusWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView btnCommon, EditText etBankName, EditText etSetBankNum, EditText etUName,
      LinearLayout layoutDZAccount, LinearLayout layoutLabelTax, LinearLayout layoutNoZp,
      RadiusLinearLayout layoutPayBank, RadiusLinearLayout layoutSetPayBank,
      RadiusFrameLayout layoutSetWithdraw, LinearLayout layoutTaxOnePoint,
      LinearLayout layoutTaxSixPoint, LinearLayout layoutUpImg, LinearLayout layoutWithdraw,
      LinearLayout layoutZp, RecyclerView rlvImage, TextView ticketRemind, TextView tvAccountMoney,
      TextView tvBankName, TextView tvBankNameLabel, TextView tvBankNum, TextView tvBankNumLabel,
      TextView tvSetBankName, TextView tvSetBankNum, TextView tvSetUName, TextView tvTaxRemind,
      TextView tvUName, TextView tvUNameLabel, TextView tvWayLabel, TextView tvWithdrawLabel,
      View vMoneyLine, View vPicker, View vSetBankNumLine, View vSetNameLine) {
    // _localFieldCount tells the superclass how many observed fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommon = btnCommon;
    this.etBankName = etBankName;
    this.etSetBankNum = etSetBankNum;
    this.etUName = etUName;
    this.layoutDZAccount = layoutDZAccount;
    this.layoutLabelTax = layoutLabelTax;
    this.layoutNoZp = layoutNoZp;
    this.layoutPayBank = layoutPayBank;
    this.layoutSetPayBank = layoutSetPayBank;
    this.layoutSetWithdraw = layoutSetWithdraw;
    this.layoutTaxOnePoint = layoutTaxOnePoint;
    this.layoutTaxSixPoint = layoutTaxSixPoint;
    this.layoutUpImg = layoutUpImg;
    this.layoutWithdraw = layoutWithdraw;
    this.layoutZp = layoutZp;
    this.rlvImage = rlvImage;
    this.ticketRemind = ticketRemind;
    this.tvAccountMoney = tvAccountMoney;
    this.tvBankName = tvBankName;
    this.tvBankNameLabel = tvBankNameLabel;
    this.tvBankNum = tvBankNum;
    this.tvBankNumLabel = tvBankNumLabel;
    this.tvSetBankName = tvSetBankName;
    this.tvSetBankNum = tvSetBankNum;
    this.tvSetUName = tvSetUName;
    this.tvTaxRemind = tvTaxRemind;
    this.tvUName = tvUName;
    this.tvUNameLabel = tvUNameLabel;
    this.tvWayLabel = tvWayLabel;
    this.tvWithdrawLabel = tvWithdrawLabel;
    this.vMoneyLine = vMoneyLine;
    this.vPicker = vPicker;
    this.vSetBankNumLine = vSetBankNumLine;
    this.vSetNameLine = vSetNameLine;
  }

  public abstract void setViewModel(@Nullable WithDrawViewModel viewModel);

  /**
   * Returns null before setViewModel is called, or after it is called with null.
   */
  @Nullable
  public WithDrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot true,
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivityCusWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout parameters are not resolved against any container,
   * and the result is left detached.
   */
  @NonNull
  public static ActivityCusWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_cus_withdraw layout, because the lookup in the
   * two-argument bind goes by that layout id and the result is cast to this type.
   */
  public static ActivityCusWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCusWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCusWithdrawBinding>inflateInternal(inflater, R.layout.activity_cus_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCusWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCusWithdrawBinding>inflateInternal(inflater, R.layout.activity_cus_withdraw, null, false, component);
  }

  @Deprecated
  public static ActivityCusWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCusWithdrawBinding)bind(component, view, R.layout.activity_cus_withdraw);
  }
}
