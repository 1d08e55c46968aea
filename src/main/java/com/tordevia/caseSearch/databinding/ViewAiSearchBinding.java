/*
 * Holds typed references to the views of the view_ai_search layout (the AI input field, the bottom
 * bar and several labels) plus a bindable MainCaseSearchViewModel whose setter is abstract. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, using DataBindingUtil's default component when none is given. Callers build an
 * instance from these factories and then call setVm so the concrete subclass can fill the count
 * texts.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class ViewAiSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aiInput;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpenEquity;

  @NonNull
  public final TextView tvOpenEquityEnter;

  @NonNull
  public final TextView tvStartSearch;

  /**
   * Lives in the base type so getVm works for any subclass; setVm in the subclass assigns it and
   * schedules a rebind.
   */
  @Bindable
  protected MainCaseSearchViewModel mVm;

  /**
   * Each view reference is final and set once here; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  public ViewAiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aiInput, ConstraintLayout layoutBottom, TextView tvAiTag, TextView tvNumber,
      TextView tvOpenEquity, TextView tvOpenEquityEnter, TextView tvStartSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiInput = aiInput;
    this.layoutBottom = layoutBottom;
    this.tvAiTag = tvAiTag;
    this.tvNumber = tvNumber;
    this.tvOpenEquity = tvOpenEquity;
    this.tvOpenEquityEnter = tvOpenEquityEnter;
    this.tvStartSearch = tvStartSearch;
  }

  public abstract void setVm(@Nullable MainCaseSearchViewModel vm);

  @Nullable
  public MainCaseSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot are forwarded unchanged, so root still supplies layout params when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached, with no parent-derived layout
    // params.
    return ViewDataBinding.<ViewAiSearchBinding>inflateInternal(inflater, R.layout.view_ai_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAiSearchBinding>inflateInternal(inflater, R.layout.view_ai_search, root, attachToRoot, component);
  }

  public static ViewAiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_ai_search, because the library picks the
    // binding class by that layout id.
    return (ViewAiSearchBinding)bind(component, view, R.layout.view_ai_search);
  }
}
