/*
 * Gives typed access to the views of the fragment_home_terminal_ipaid layout and holds two view
 * models for it, a HomeTerminalViewModel and a HomeViewModel. The static inflate and bind
 * factories all resolve the layout resource and a binding component, using
 * DataBindingUtil.getDefaultComponent() when none is given, then hand off to ViewDataBinding. The
 * concrete subclass passes the constructor one view per field, and the constructor stores each in
 * a public final field. The view-model setters are abstract, so the subclass decides how a new
 * model reaches the views; the getters only read the protected fields mTerminvm and mVm.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.base.widget.CustomInputViewV2;
import com.tordevia.main.R;
import com.tordevia.main.vm.HomeTerminalViewModel;
import com.tordevia.main.vm.HomeViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.widget.FixedHeightViewPagerContainer;
import com.tordevia.uilib.widget.NoShadowDrawerLayout;

public abstract class FragmentHomeTerminalIpaidBinding extends ViewDataBinding {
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
  public final CardView itemContent;

  @NonNull
  public final IconFontTextView ivContentFont;

  @NonNull
  public final IconFontTextView ivContentRecord;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final IconFontTextView ivPhone;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWelcomeGif;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final ConstraintLayout layoutLogo;

  @NonNull
  public final FrameLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutTerminal;

  @NonNull
  public final LinearLayout layoutWelcomeText;

  @NonNull
  public final LinearLayout leftMenu;

  @NonNull
  public final View leftMenuTarget;

  @NonNull
  public final IconFontTextView leftRecord;

  @NonNull
  public final LinearLayout llDrawStart;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final FixedHeightViewPagerContainer rlvWelcomeItem;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IconFontTextView tvAlert;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcomeOne;

  @NonNull
  public final TextView tvWelcomeTwo;

  @NonNull
  public final IconFontTextView tvWisdomLandBack;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewBar;

  /**
   * Read by getTerminvm; nothing in this class assigns it, so it stays null until the subclass's
   * setTerminvm stores a model.
   */
  @Bindable
  protected HomeTerminalViewModel mTerminvm;

  /**
   * Read by getVm and, like mTerminvm, null until the subclass's setVm stores a model.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * The subclass passes the views positionally, so swapping two arguments of the same type, such
   * as the many ImageView or LinearLayout ones, silently binds a field to the wrong view;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public FragmentHomeTerminalIpaidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomInputViewV2 civView, ConstraintLayout containerChild,
      NoShadowDrawerLayout drawerLayout, FrameLayout flRecord, ConstraintLayout header,
      IconFontTextView iconBack, IconFontTextView iconWisdomBack, CardView itemContent,
      IconFontTextView ivContentFont, IconFontTextView ivContentRecord, ImageView ivExit,
      ImageView ivFont, ImageView ivLogo, IconFontTextView ivPhone, ImageView ivRecord,
      ImageView ivTopBg, ImageView ivWelcomeGif, LinearLayout layoutAlert,
      ConstraintLayout layoutLogo, FrameLayout layoutPhone, ConstraintLayout layoutTerminal,
      LinearLayout layoutWelcomeText, LinearLayout leftMenu, View leftMenuTarget,
      IconFontTextView leftRecord, LinearLayout llDrawStart, LinearLayout llTip,
      LinearLayout pageIndicator, FixedHeightViewPagerContainer rlvWelcomeItem,
      RecyclerView rvHistory, RecyclerView rvList, ScrollView scrollView, IconFontTextView tvAlert,
      TextView tvTitle, TextView tvWelcomeOne, TextView tvWelcomeTwo,
      IconFontTextView tvWisdomLandBack, View vTopBg, View viewBar) {
    // Java requires this call to come first, so the ViewDataBinding base is set up with the root
    // view before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.civView = civView;
    this.containerChild = containerChild;
    this.drawerLayout = drawerLayout;
    this.flRecord = flRecord;
    this.header = header;
    this.iconBack = iconBack;
    this.iconWisdomBack = iconWisdomBack;
    this.itemContent = itemContent;
    this.ivContentFont = ivContentFont;
    this.ivContentRecord = ivContentRecord;
    this.ivExit = ivExit;
    this.ivFont = ivFont;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.ivRecord = ivRecord;
    this.ivTopBg = ivTopBg;
    this.ivWelcomeGif = ivWelcomeGif;
    this.layoutAlert = layoutAlert;
    this.layoutLogo = layoutLogo;
    this.layoutPhone = layoutPhone;
    this.layoutTerminal = layoutTerminal;
    this.layoutWelcomeText = layoutWelcomeText;
    this.leftMenu = leftMenu;
    this.leftMenuTarget = leftMenuTarget;
    this.leftRecord = leftRecord;
    this.llDrawStart = llDrawStart;
    this.llTip = llTip;
    this.pageIndicator = pageIndicator;
    this.rlvWelcomeItem = rlvWelcomeItem;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvAlert = tvAlert;
    this.tvTitle = tvTitle;
    this.tvWelcomeOne = tvWelcomeOne;
    this.tvWelcomeTwo = tvWelcomeTwo;
    this.tvWisdomLandBack = tvWisdomLandBack;
    this.vTopBg = vTopBg;
    this.viewBar = viewBar;
  }

  /**
   * Abstract, so calling it only works on a concrete subclass; it accepts null, and whatever the
   * subclass stores becomes what getTerminvm returns.
   */
  public abstract void setTerminvm(@Nullable HomeTerminalViewModel terminvm);

  @Nullable
  public HomeTerminalViewModel getTerminvm() {
    return mTerminvm;
  }

  /**
   * Same contract as setTerminvm, applied to the HomeViewModel returned by getVm.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, as LayoutInflater does, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeTerminalIpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the caller must add
   * binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeTerminalIpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one, using
   * the default component.
   */
  public static FragmentHomeTerminalIpaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTerminalIpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here with the fixed layout id, so callers never pass a layout
    // resource themselves.
    return ViewDataBinding.<FragmentHomeTerminalIpaidBinding>inflateInternal(inflater, R.layout.fragment_home_terminal_ipaid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTerminalIpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so unlike the four-argument form there is no
    // parent to supply layout parameters for the root view.
    return ViewDataBinding.<FragmentHomeTerminalIpaidBinding>inflateInternal(inflater, R.layout.fragment_home_terminal_ipaid, null, false, component);
  }

  @Deprecated
  public static FragmentHomeTerminalIpaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type for
    // the given layout id.
    return (FragmentHomeTerminalIpaidBinding)bind(component, view, R.layout.fragment_home_terminal_ipaid);
  }
}
