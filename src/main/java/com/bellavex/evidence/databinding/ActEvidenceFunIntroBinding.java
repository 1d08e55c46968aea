/*
 * Declares the views and the viewModel variable of the function introduction screen's binding,
 * plus the ways to get one. The inflate overloads create the layout and its binding; the bind
 * overloads attach a binding to a view already inflated from R.layout.act_evidence_fun_intro. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. Those all end in ViewDataBinding's inflateInternal or bind with this layout id. The view
 * fields are filled once by the subclass constructor and never change.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevia.evidence.viewmodel.EvidenceFunIntroViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.act_evidence_fun_intro: the introduction of a function: title bar, the tabs (android:onClick switchFunIntro/Flow/Video) over a scrolled page with the description (viewModel.funDes), the steps (rlvFun) and the video.
 */
public abstract class ActEvidenceFunIntroBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final NestedScrollView layoutNested;

  @NonNull
  public final LinearLayout layoutFun;

  @NonNull
  public final TextView tvFunDes;

  @NonNull
  public final LinearLayout layoutFlow;

  @NonNull
  public final RecyclerView rlvFun;

  @NonNull
  public final LinearLayout layoutVideoContent;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Holds the last view model given to setViewModel; getViewModel returns it and is null until one
   * is set.
   */
  @Bindable
  protected EvidenceFunIntroViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive in the order of its bindings array.
   */
  protected ActEvidenceFunIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, NestedScrollView layoutNested, LinearLayout layoutFun, TextView tvFunDes, LinearLayout layoutFlow, RecyclerView rlvFun, LinearLayout layoutVideoContent, FrameLayout flVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.layoutNested = layoutNested;
    this.layoutFun = layoutFun;
    this.tvFunDes = tvFunDes;
    this.layoutFlow = layoutFlow;
    this.rlvFun = rlvFun;
    this.layoutVideoContent = layoutVideoContent;
    this.flVideo = flVideo;
  }

  public abstract void setViewModel(@Nullable EvidenceFunIntroViewModel viewModel);

  @Nullable
  public EvidenceFunIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActEvidenceFunIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEvidenceFunIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActEvidenceFunIntroBinding>inflateInternal(inflater, R.layout.act_evidence_fun_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActEvidenceFunIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEvidenceFunIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActEvidenceFunIntroBinding>inflateInternal(inflater, R.layout.act_evidence_fun_intro, null, false, component);
  }

  public static ActEvidenceFunIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEvidenceFunIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding built matches act_evidence_fun_intro, which the cast
    // relies on.
    return (ActEvidenceFunIntroBinding)bind(component, view, R.layout.act_evidence_fun_intro);
  }
}
