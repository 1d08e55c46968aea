/*
 * Base binding for the my-account layout, holding fifteen final view references and a bindable
 * MyAccountViewModel that a subclass stores through setViewModel. The constructor copies each view
 * argument into the field of the same name. The static factories without a component pass
 * DataBindingUtil's default component into the deprecated variants, which name
 * R.layout.activity_my_account and delegate to ViewDataBinding. The result is typed as this
 * abstract class, while the concrete instance comes from the generated binding machinery.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.MyAccountViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RadiusFrameLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final LinearLayout layoutTabCollect;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final RadiusTextView tvInviterBtn;

  @NonNull
  public final TextView tvInviterId;

  @NonNull
  public final TextView tvUName;

  @NonNull
  public final TextView tvUUid;

  /**
   * Typed as plain View, so a caller needing a subclass method must cast it.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns whatever is stored.
   */
  @Bindable
  protected MyAccountViewModel mViewModel;

  /**
   * The view arguments run in alphabetical field order, and several share a type (five TextViews,
   * three LinearLayouts), so a caller that swaps two still compiles but wires the wrong view to a
   * field.
   */
  public ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion, RadiusFrameLayout layoutCollect, LinearLayout layoutIncome,
      LinearLayout layoutTabCollect, ConstraintLayout layoutTop, LinearLayout layoutTotal,
      TabLayout tabLayout, TextView tvBalance, TextView tvBalanceLabel, RadiusTextView tvInviterBtn,
      TextView tvInviterId, TextView tvUName, TextView tvUUid, View vLine, ViewPager2 viewPager2) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.layoutCollect = layoutCollect;
    this.layoutIncome = layoutIncome;
    this.layoutTabCollect = layoutTabCollect;
    this.layoutTop = layoutTop;
    this.layoutTotal = layoutTotal;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvInviterBtn = tvInviterBtn;
    this.tvInviterId = tvInviterId;
    this.tvUName = tvUName;
    this.tvUUid = tvUUid;
    this.vLine = vLine;
    this.viewPager2 = viewPager2;
  }

  /**
   * Each subclass decides whether setting the model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

  @Nullable
  public MyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params until added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, which looks the binding up for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_account and returns its binding under this
    // type.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind finds for this view and layout id.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
