/*
 * Gives typed, non-null references to the views of the fragment_home_terminal_ipaid_government
 * layout, plus three nullable bindable variables: a landscape flag and two view models. Callers
 * obtain an instance only through the static inflate or bind factories. Each factory hands the
 * layout id to the data binding library, which builds the view tree and returns the matching
 * binding. Once inflated, callers reach child views through the public final fields and supply
 * state through the abstract setters. The getters only read the protected fields that those
 * setters fill.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.base.widget.CustomInputViewV2;
import com.tordevia.main.R;
import com.tordevia.main.fag.view.HomeTerminalFunctionView;
import com.tordevia.main.fag.view.HomeTerminalLandFunctionView;
import com.tordevia.main.vm.HomeTerminalViewModel;
import com.tordevia.main.vm.HomeViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.widget.NoShadowDrawerLayout;

/**
 * Abstract, so instances come only from the factory methods below, which return whatever concrete
 * binding the library creates for this layout.
 */
public abstract class FragmentHomeTerminalIpaidGovernmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomIntro;

  @NonNull
  public final CustomInputViewV2 civView;

  @NonNull
  public final ConstraintLayout containerChild;

  @NonNull
  public final NoShadowDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final IconFontTextView iconWisdomBack;

  @NonNull
  public final IconFontTextView ivContentFont;

  @NonNull
  public final IconFontTextView ivContentRecord;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final IconFontTextView ivFont;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final IconFontTextView ivPhone;

  @NonNull
  public final IconFontTextView ivPhones;

  @NonNull
  public final IconFontTextView ivRecord;

  @NonNull
  public final ImageView ivWelcomeGif;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final FrameLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutWelcomeText;

  @NonNull
  public final LinearLayout leftMenu;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View leftMenuTarget;

  @NonNull
  public final IconFontTextView leftRecord;

  @NonNull
  public final LinearLayout llDrawStart;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvWelcomeOne;

  @NonNull
  public final TextView tvWelcomeTwo;

  @NonNull
  public final IconFontTextView tvWisdomLandBack;

  @NonNull
  public final View viewBar;

  @NonNull
  public final HomeTerminalFunctionView viewFunction;

  @NonNull
  public final HomeTerminalLandFunctionView viewFunctionLand;

  /**
   * Boxed Boolean, so it stays null until setIsLand is called; callers unboxing getIsLand must
   * handle null.
   */
  @Bindable
  protected Boolean mIsLand;

  @Bindable
  protected HomeTerminalViewModel mTerminvm;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Each view argument is assigned to its field once and never reassigned, so the fields stay
   * fixed to the views of a single inflated layout.
   */
  public FragmentHomeTerminalIpaidGovernmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomIntro, CustomInputViewV2 civView,
      ConstraintLayout containerChild, NoShadowDrawerLayout drawerLayout, FrameLayout flRecord,
      ConstraintLayout header, IconFontTextView iconBack, IconFontTextView iconWisdomBack,
      IconFontTextView ivContentFont, IconFontTextView ivContentRecord, ImageView ivExit,
      IconFontTextView ivFont, ImageView ivLogo, IconFontTextView ivPhone,
      IconFontTextView ivPhones, IconFontTextView ivRecord, ImageView ivWelcomeGif,
      ConstraintLayout layoutLogo, FrameLayout layoutPhone, LinearLayout layoutWelcomeText,
      LinearLayout leftMenu, View leftMenuTarget, IconFontTextView leftRecord,
      LinearLayout llDrawStart, RecyclerView rvHistory, RecyclerView rvList,
      NestedScrollView scrollView, TextView tvWelcomeOne, TextView tvWelcomeTwo,
      IconFontTextView tvWisdomLandBack, View viewBar, HomeTerminalFunctionView viewFunction,
      HomeTerminalLandFunctionView viewFunctionLand) {
    // The base class keeps the root view, and _localFieldCount tells it how many observable fields
    // this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIntro = bottomIntro;
    this.civView = civView;
    this.containerChild = containerChild;
    this.drawerLayout = drawerLayout;
    this.flRecord = flRecord;
    this.header = header;
    this.iconBack = iconBack;
    this.iconWisdomBack = iconWisdomBack;
    this.ivContentFont = ivContentFont;
    this.ivContentRecord = ivContentRecord;
    this.ivExit = ivExit;
    this.ivFont = ivFont;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.ivPhones = ivPhones;
    this.ivRecord = ivRecord;
    this.ivWelcomeGif = ivWelcomeGif;
    this.layoutLogo = layoutLogo;
    this.layoutPhone = layoutPhone;
    this.layoutWelcomeText = layoutWelcomeText;
    this.leftMenu = leftMenu;
    this.leftMenuTarget = leftMenuTarget;
    this.leftRecord = leftRecord;
    this.llDrawStart = llDrawStart;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvWelcomeOne = tvWelcomeOne;
    this.tvWelcomeTwo = tvWelcomeTwo;
    this.tvWisdomLandBack = tvWisdomLandBack;
    this.viewBar = viewBar;
    this.viewFunction = viewFunction;
    this.viewFunctionLand = viewFunctionLand;
  }

  /**
   * Declared abstract, and getIsLand only returns mIsLand, so any implementation must write
   * mIsLand for the getter to reflect the new value.
   */
  public abstract void setIsLand(@Nullable Boolean isLand);

  @Nullable
  public Boolean getIsLand() {
    return mIsLand;
  }

  /**
   * Same contract as setIsLand: getTerminvm sees only what an implementation stores in mTerminvm.
   */
  public abstract void setTerminvm(@Nullable HomeTerminalViewModel terminvm);

  @Nullable
  public HomeTerminalViewModel getTerminvm() {
    return mTerminvm;
  }

  /**
   * Same contract again: getVm returns mVm unchanged, so it stays null until an implementation of
   * this setter stores a model there.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeTerminalIpaidGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTerminalIpaidGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root. When attachToRoot is true, root must be non-null,
    // because LayoutInflater needs a parent to attach to.
    return ViewDataBinding.<FragmentHomeTerminalIpaidGovernmentBinding>inflateInternal(inflater, R.layout.fragment_home_terminal_ipaid_government, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTerminalIpaidGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with only the default component, so there is no parent and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTerminalIpaidGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means LayoutInflater cannot resolve the root's layout params against a
    // container. The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentHomeTerminalIpaidGovernmentBinding>inflateInternal(inflater, R.layout.fragment_home_terminal_ipaid_government, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one, using the default component.
   */
  public static FragmentHomeTerminalIpaidGovernmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTerminalIpaidGovernmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class to bind view as this layout id, then casts the returned ViewDataBinding
    // down to this type.
    return (FragmentHomeTerminalIpaidGovernmentBinding)bind(component, view, R.layout.fragment_home_terminal_ipaid_government);
  }
}
