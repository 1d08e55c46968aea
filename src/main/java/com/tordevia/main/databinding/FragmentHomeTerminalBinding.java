/*
 * Exposes typed views of the fragment_home_terminal layout, two bindable variables (terminvm as
 * HomeTerminalViewModel and vm as HomeViewModel), and static factories to inflate the layout or
 * bind an existing view of it. Each view reference is fixed in the constructor, and the concrete
 * subclass chooses which looked-up view fills each parameter. The parameter order here must
 * therefore match the order the subclass passes. The variables sit in protected fields that only
 * the subclass's setters write, and the getters return the last value set, or null before any set.
 * Factories without a component delegate using DataBindingUtil's default component.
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
import com.tordevia.base.widget.CustomInputViewV2;
import com.tordevia.main.R;
import com.tordevia.main.vm.HomeTerminalViewModel;
import com.tordevia.main.vm.HomeViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.widget.FixedHeightViewPagerContainer;
import com.tordevia.uilib.widget.NoShadowDrawerLayout;

/**
 * Binding for the fragment_home_terminal layout: the terminal home tab.
 */
public abstract class FragmentHomeTerminalBinding extends ViewDataBinding {
  @NonNull
  public final CustomInputViewV2 civView;

  @NonNull
  public final NoShadowDrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final IconFontTextView iconBack;

  /**
   * ivContentFont and ivContentRecord are icon-font text views, while ivFont and ivRecord are
   * images. Code that changes these icons must use text APIs on the first pair and drawable APIs
   * on the second.
   */
  @NonNull
  public final IconFontTextView ivContentFont;

  @NonNull
  public final IconFontTextView ivContentRecord;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWelcomeGif;

  @NonNull
  public final ConstraintLayout layoutTerminal;

  @NonNull
  public final LinearLayout leftMenu;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View leftMenuTarget;

  @NonNull
  public final IconFontTextView leftRecord;

  @NonNull
  public final LinearLayout llDrawStart;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final FixedHeightViewPagerContainer rlvWelcomeItem;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvWelcomeOne;

  @NonNull
  public final TextView tvWelcomeTwo;

  /**
   * Null until setTerminvm runs. The two variables are independent and may be set in either order.
   */
  @Bindable
  protected HomeTerminalViewModel mTerminvm;

  /**
   * Holds the HomeViewModel. It is null until setVm runs.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Takes twenty views in a fixed order. Swapping two parameters of the same type, such as header
   * and layoutTerminal, would still compile but put the wrong view in a field.
   */
  protected FragmentHomeTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputViewV2 civView, NoShadowDrawerLayout drawerLayout, ConstraintLayout header, IconFontTextView iconBack, IconFontTextView ivContentFont, IconFontTextView ivContentRecord, ImageView ivFont, ImageView ivRecord, ImageView ivTopBg, ImageView ivWelcomeGif, ConstraintLayout layoutTerminal, LinearLayout leftMenu, View leftMenuTarget, IconFontTextView leftRecord, LinearLayout llDrawStart, LinearLayout pageIndicator, FixedHeightViewPagerContainer rlvWelcomeItem, RecyclerView rvHistory, TextView tvWelcomeOne, TextView tvWelcomeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civView = civView;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.iconBack = iconBack;
    this.ivContentFont = ivContentFont;
    this.ivContentRecord = ivContentRecord;
    this.ivFont = ivFont;
    this.ivRecord = ivRecord;
    this.ivTopBg = ivTopBg;
    this.ivWelcomeGif = ivWelcomeGif;
    this.layoutTerminal = layoutTerminal;
    this.leftMenu = leftMenu;
    this.leftMenuTarget = leftMenuTarget;
    this.leftRecord = leftRecord;
    this.llDrawStart = llDrawStart;
    this.pageIndicator = pageIndicator;
    this.rlvWelcomeItem = rlvWelcomeItem;
    this.rvHistory = rvHistory;
    this.tvWelcomeOne = tvWelcomeOne;
    this.tvWelcomeTwo = tvWelcomeTwo;
  }

  /**
   * Concrete bindings store the model, flag it dirty and request a rebind. Null is accepted.
   */
  public abstract void setTerminvm(@Nullable HomeTerminalViewModel terminvm);

  @Nullable
  public HomeTerminalViewModel getTerminvm() {
    return mTerminvm;
  }

  /**
   * Same contract as setTerminvm, but for the HomeViewModel variable, which has its own dirty bit.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_terminal under root, attached only when attachToRoot is
    // true. The cast expects the binding built for that layout to extend this class.
    return (FragmentHomeTerminalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places binding.getRoot() into its
    // own container.
    return (FragmentHomeTerminalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_terminal, null, false, component);
  }

  public static FragmentHomeTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_home_terminal view instead of creating a new one. A view
    // from another layout does not yield this type.
    return (FragmentHomeTerminalBinding)bind(component, view, R.layout.fragment_home_terminal);
  }
}
