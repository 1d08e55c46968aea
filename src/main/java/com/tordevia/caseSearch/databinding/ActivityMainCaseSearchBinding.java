/*
 * Holds typed references to the views of the activity_main_case_search layout (content container,
 * tab row, navigation bar and the two tab labels) plus a bindable MainCaseSearchViewModel whose
 * setter is abstract. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when the caller gives none. Callers obtain an instance from these factories, then call
 * setVm so the concrete subclass can push view-model state into the views.
 */
package com.tordevia.caseSearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.caseSearch.R;
import com.tordevia.casesearch.vm.MainCaseSearchViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityMainCaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvAiSearch;

  @NonNull
  public final TextView tvCondSearch;

  /**
   * Kept in the base type so getVm works for any subclass; the subclass's setVm is what assigns it
   * and schedules a rebind.
   */
  @Bindable
  protected MainCaseSearchViewModel mVm;

  /**
   * The views arrive already located by the subclass, so every final field is set once here;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  public ActivityMainCaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout layoutTab, NavigationBar navBar, TextView tvAiSearch,
      TextView tvCondSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutTab = layoutTab;
    this.navBar = navBar;
    this.tvAiSearch = tvAiSearch;
    this.tvCondSearch = tvCondSearch;
  }

  public abstract void setVm(@Nullable MainCaseSearchViewModel vm);

  @Nullable
  public MainCaseSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged, so layout params come from root
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainCaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the inflated view is left detached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityMainCaseSearchBinding>inflateInternal(inflater, R.layout.activity_main_case_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainCaseSearchBinding>inflateInternal(inflater, R.layout.activity_main_case_search, root, attachToRoot, component);
  }

  public static ActivityMainCaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCaseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main_case_search; the library chooses
    // the binding class by that layout id.
    return (ActivityMainCaseSearchBinding)bind(component, view, R.layout.activity_main_case_search);
  }
}
