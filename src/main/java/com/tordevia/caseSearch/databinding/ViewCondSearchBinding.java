/*
 * Holds typed references to the views of the view_cond_search layout (two ConstraintLayouts and
 * six labels such as the condition type, sort label and count) plus a bindable
 * MainCaseSearchViewModel whose setter is abstract. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when the caller passes none. An instance comes from these factories, and setVm is then
 * called so the concrete subclass can bind view-model state to the views.
 */
package com.tordevia.caseSearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.caseSearch.R;
import com.tordevia.casesearch.vm.MainCaseSearchViewModel;

public abstract class ViewCondSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final TextView tvCondType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpenEquity;

  @NonNull
  public final TextView tvOpenEquityEnter;

  @NonNull
  public final TextView tvSortLabel;

  @NonNull
  public final TextView tvTypeStatus;

  /**
   * Stored in the base type so getVm works for any subclass; the subclass's setVm assigns it.
   */
  @Bindable
  protected MainCaseSearchViewModel mVm;

  /**
   * The views come in already located, and each final field is assigned exactly once here;
   * _localFieldCount is the number of observable slots the subclass declares.
   */
  public ViewCondSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBottom, ConstraintLayout layoutInput, TextView tvCondType,
      TextView tvNumber, TextView tvOpenEquity, TextView tvOpenEquityEnter, TextView tvSortLabel,
      TextView tvTypeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutInput = layoutInput;
    this.tvCondType = tvCondType;
    this.tvNumber = tvNumber;
    this.tvOpenEquity = tvOpenEquity;
    this.tvOpenEquityEnter = tvOpenEquityEnter;
    this.tvSortLabel = tvSortLabel;
    this.tvTypeStatus = tvTypeStatus;
  }

  /**
   * Left abstract so the subclass can set its own dirty bits and request a rebind along with
   * storing mVm.
   */
  public abstract void setVm(@Nullable MainCaseSearchViewModel vm);

  @Nullable
  public MainCaseSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewCondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so root supplies layout params even when the view
    // is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCondSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view stays detached and receives no parent-derived
    // layout params.
    return ViewDataBinding.<ViewCondSearchBinding>inflateInternal(inflater, R.layout.view_cond_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewCondSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate overload that reaches inflateInternal with the caller's root; the other
    // overloads lead here or to the detached variant above.
    return ViewDataBinding.<ViewCondSearchBinding>inflateInternal(inflater, R.layout.view_cond_search, root, attachToRoot, component);
  }

  public static ViewCondSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCondSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_cond_search, since the library selects
    // the binding class by that layout id.
    return (ViewCondSearchBinding)bind(component, view, R.layout.view_cond_search);
  }
}
