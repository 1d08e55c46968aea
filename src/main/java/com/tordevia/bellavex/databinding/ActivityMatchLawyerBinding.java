/*
 * Base binding for the match-lawyer layout, exposing its RecyclerView and refresh layout as final
 * fields and holding a bindable view model that a subclass stores. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component into the deprecated
 * variants. Those variants name R.layout.activity_match_lawyer and hand off to ViewDataBinding, so
 * every factory yields a binding for that one layout.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.MatchLawyerViewModel;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;

public abstract class ActivityMatchLawyerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvMyContract;

  @NonNull
  public final MySmartRefreshLayout smartLayout;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected MatchLawyerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl in this
   * document passes 0.
   */
  public ActivityMatchLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvMyContract, MySmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvMyContract = rlvMyContract;
    this.smartLayout = smartLayout;
  }

  public abstract void setViewModel(@Nullable MatchLawyerViewModel viewModel);

  @Nullable
  public MatchLawyerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMatchLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMatchLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchLawyerBinding>inflateInternal(inflater, R.layout.activity_match_lawyer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMatchLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<ActivityMatchLawyerBinding>inflateInternal(inflater, R.layout.activity_match_lawyer, null, false, component);
  }

  @Deprecated
  public static ActivityMatchLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, and the result is cast to this type.
    return (ActivityMatchLawyerBinding)bind(component, view, R.layout.activity_match_lawyer);
  }
}
