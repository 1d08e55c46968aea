/*
 * Declares the binding type for R.layout.activity_partner_intro, exposing its TabLayout and
 * ViewPager2 and holding a PartnerIntroViewModel. The inflate and bind overloads without a
 * component supply DataBindingUtil's default component. They then call the deprecated variants,
 * which pass the layout id to ViewDataBinding so that it creates the matching concrete binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.PartnerIntroViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPartnerIntroBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected PartnerIntroViewModel mViewModel;

  public ActivityPartnerIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * The implementation decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PartnerIntroViewModel viewModel);

  @Nullable
  public PartnerIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPartnerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPartnerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to any view group.
    return ViewDataBinding.<ActivityPartnerIntroBinding>inflateInternal(inflater, R.layout.activity_partner_intro, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityPartnerIntroBinding>inflateInternal(inflater, R.layout.activity_partner_intro, root, attachToRoot, component);
  }

  public static ActivityPartnerIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_partner_intro for the cast to hold.
    return (ActivityPartnerIntroBinding)bind(component, view, R.layout.activity_partner_intro);
  }
}
