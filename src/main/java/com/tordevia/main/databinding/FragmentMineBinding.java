/*
 * Declares typed handles for the views of the fragment_mine layout, plus the vm variable, and
 * offers static inflate and bind entry points that build a binding from that layout through
 * ViewDataBinding. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which casts the result of inflateInternal or bind. The
 * concrete subclass supplies setVm and does the actual view updates. Callers hold an instance,
 * give it a model through setVm, and read the public final view fields directly.
 */
package com.tordevia.main.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.main.R;
import com.tordevia.main.vm.MineViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.widget.RoundAvatarView;

/**
 * Abstract so that the concrete subclass owns dirty tracking and view updates, while callers
 * depend only on these shared view fields and the vm accessors.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnterTop;

  @NonNull
  public final RoundAvatarView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ConstraintLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RecyclerView rlvFun;

  @NonNull
  public final RecyclerView rlvMyService;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipNormal;

  @NonNull
  public final TextView tvVipServiceBtn;

  @NonNull
  public final TextView tvVipWelcome;

  @Bindable
  protected MineViewModel mVm;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable fields the subclass watches (the Impl passes 2), and the base class
   * sizes its listener slots from it.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnterTop, RoundAvatarView ivHead, ImageView ivVip, TextView label1,
      TextView label2, ConstraintLayout layoutInvite, LinearLayout layoutService,
      LinearLayout layoutVip, NavigationBar navBar, RecyclerView rlvFun,
      RecyclerView rlvMyService, TextView tvInvite, TextView tvLogin, TextView tvUserName,
      TextView tvVipNormal, TextView tvVipServiceBtn, TextView tvVipWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnterTop = ivEnterTop;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.label1 = label1;
    this.label2 = label2;
    this.layoutInvite = layoutInvite;
    this.layoutService = layoutService;
    this.layoutVip = layoutVip;
    this.navBar = navBar;
    this.rlvFun = rlvFun;
    this.rlvMyService = rlvMyService;
    this.tvInvite = tvInvite;
    this.tvLogin = tvLogin;
    this.tvUserName = tvUserName;
    this.tvVipNormal = tvVipNormal;
    this.tvVipServiceBtn = tvVipServiceBtn;
    this.tvVipWelcome = tvVipWelcome;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind. Declaring it here lets
   * callers set the model through this abstract type.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters for the inflated view, and when attachToRoot is true it also
   * becomes that view's parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
