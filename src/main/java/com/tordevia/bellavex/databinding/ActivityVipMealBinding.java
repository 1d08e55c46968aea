/*
 * Declares the view references and the VipMealViewModel variable for the activity_vip_meal layout,
 * leaving setViewModel to a concrete subclass. The static inflate and bind methods without a
 * component argument fill in DataBindingUtil's default component. They then pass the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.VipMealViewModel;

public abstract class ActivityVipMealBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final RecyclerView rlvPackage;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final ConstraintLayout vpGallery;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it as stored.
   */
  @Bindable
  protected VipMealViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored unchanged in
   * the public final fields.
   */
  public ActivityVipMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomLayout, ImageView ivContract, ImageView ivLogo, LinearLayout layoutAgree,
      NestedScrollView layoutScrollView, RecyclerView rlvPackage, TextView tvContract,
      ConstraintLayout vpGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivContract = ivContract;
    this.ivLogo = ivLogo;
    this.layoutAgree = layoutAgree;
    this.layoutScrollView = layoutScrollView;
    this.rlvPackage = rlvPackage;
    this.tvContract = tvContract;
    this.vpGallery = vpGallery;
  }

  public abstract void setViewModel(@Nullable VipMealViewModel viewModel);

  @Nullable
  public VipMealViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument inflate with the default component, so inflating and attaching
   * behave the same apart from the component.
   */
  @NonNull
  public static ActivityVipMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view given here is expected to be the root of an activity_vip_meal layout, because the
   * delegate passes that layout id to ViewDataBinding.bind.
   */
  public static ActivityVipMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vip_meal into root and returns the binding cast to this
    // type.
    return ViewDataBinding.<ActivityVipMealBinding>inflateInternal(inflater, R.layout.activity_vip_meal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipMealBinding>inflateInternal(inflater, R.layout.activity_vip_meal, null, false, component);
  }

  @Deprecated
  public static ActivityVipMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipMealBinding)bind(component, view, R.layout.activity_vip_meal);
  }
}
