/*
 * Declares the views of the evidence library screen (a title bar, an MTabLayout and a ViewPager)
 * and the helpers that create or attach its binding. The layout has no variables, so the class
 * only holds the views, which the subclass constructor fills once. It also holds the inflate and
 * bind overloads, which all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_evidence_library_list_v2.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.tab.MTabLayout;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.activity_evidence_library_list_v2: the evidence library: title bar, the type tabs and their pages.
 */
public abstract class ActivityEvidenceLibraryListV2Binding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final MTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in bindings array order; _localFieldCount is the number of observed fields the
   * subclass watches.
   */
  protected ActivityEvidenceLibraryListV2Binding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, MTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityEvidenceLibraryListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceLibraryListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvidenceLibraryListV2Binding>inflateInternal(inflater, R.layout.activity_evidence_library_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvidenceLibraryListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceLibraryListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add the root view.
    return ViewDataBinding.<ActivityEvidenceLibraryListV2Binding>inflateInternal(inflater, R.layout.activity_evidence_library_list_v2, null, false, component);
  }

  public static ActivityEvidenceLibraryListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvidenceLibraryListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityEvidenceLibraryListV2Binding)bind(component, view, R.layout.activity_evidence_library_list_v2);
  }
}
