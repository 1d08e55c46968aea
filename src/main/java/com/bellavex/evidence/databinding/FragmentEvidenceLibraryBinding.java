/*
 * Exposes the older library list's two views, the SmartRefreshLayout and the RecyclerView inside
 * it, as final fields set once by the subclass constructor. The inflate overloads build a new tree
 * from the fragment layout, with the short forms using the default component. The bind overloads
 * wrap a tree that already exists, such as the view a fragment has already inflated.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.fragment_evidence_library: the older evidence library list: a refresh layout around the list.
 */
public abstract class FragmentEvidenceLibraryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The subclass must pass the refresh layout before the list; both are stored as given and never
   * replaced.
   */
  protected FragmentEvidenceLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartLayout = smartLayout;
    this.rvList = rvList;
  }

  /**
   * In a fragment's onCreateView, pass the container with attachToRoot false. The fragment manager
   * adds the returned view itself, and passing true would make that later add fail because the
   * view already has a parent.
   */
  @NonNull
  public static FragmentEvidenceLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvidenceLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvidenceLibraryBinding>inflateInternal(inflater, R.layout.fragment_evidence_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvidenceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvidenceLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvidenceLibraryBinding>inflateInternal(inflater, R.layout.fragment_evidence_library, null, false, component);
  }

  /**
   * Wraps an existing tree, such as the one a fragment's getView returns; pass the layout's root
   * view.
   */
  public static FragmentEvidenceLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvidenceLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEvidenceLibraryBinding)bind(component, view, R.layout.fragment_evidence_library);
  }
}
