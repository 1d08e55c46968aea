/*
 * Declares the public face of the paging evidence library layout: the PageRefreshLayout and
 * RecyclerView fields that callers reach, and the static inflate and bind factories. Every factory
 * ends in ViewDataBinding, which looks up the concrete binding for fragment_evidence_library_v2
 * through the generated mapper. The overloads without a component pass DataBindingUtil's default
 * one. The views arrive already cast from the concrete subclass's constructor, so this class does
 * no lookup of its own.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.fragment_evidence_library_v2: one tab of the evidence library: a paging refresh layout around the list.
 */
public abstract class FragmentEvidenceLibraryV2Binding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout rvRefresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is how many observables the subclass watches; the implementation passes 0.
   */
  protected FragmentEvidenceLibraryV2Binding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout rvRefresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRefresh = rvRefresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentEvidenceLibraryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvidenceLibraryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvidenceLibraryV2Binding>inflateInternal(inflater, R.layout.fragment_evidence_library_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvidenceLibraryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvidenceLibraryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvidenceLibraryV2Binding>inflateInternal(inflater, R.layout.fragment_evidence_library_v2, null, false, component);
  }

  public static FragmentEvidenceLibraryV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvidenceLibraryV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_evidence_library_v2; the binding is found
    // by that layout id and cast to this type.
    return (FragmentEvidenceLibraryV2Binding)bind(component, view, R.layout.fragment_evidence_library_v2);
  }
}
