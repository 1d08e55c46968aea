/*
 * Exposes the intro screen's navigation bar and list as final fields, set once when a subclass
 * passes in the views it found. Every inflate overload ends in inflateInternal with the intro
 * layout, and the short forms supply the default component. The bind overloads instead wrap a view
 * tree that already exists.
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
import com.tordevia.uilib.navtitle.NavigationBar;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.activity_evidence_use_intro: how evidence taking works: title bar and the list of the back end notes.
 */
public abstract class ActivityEvidenceUseIntroBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RecyclerView rlvIntro;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass in this
   * package passes 0, as the screen has none.
   */
  protected ActivityEvidenceUseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, RecyclerView rlvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.rlvIntro = rlvIntro;
  }

  @NonNull
  public static ActivityEvidenceUseIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceUseIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvidenceUseIntroBinding>inflateInternal(inflater, R.layout.activity_evidence_use_intro, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated detached, and any layout params the root would
   * take from a parent are not applied.
   */
  @NonNull
  public static ActivityEvidenceUseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceUseIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvidenceUseIntroBinding>inflateInternal(inflater, R.layout.activity_evidence_use_intro, null, false, component);
  }

  /**
   * Use this for a tree already inflated from the intro layout; it wraps those views instead of
   * inflating new ones.
   */
  public static ActivityEvidenceUseIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvidenceUseIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvidenceUseIntroBinding)bind(component, view, R.layout.activity_evidence_use_intro);
  }
}
