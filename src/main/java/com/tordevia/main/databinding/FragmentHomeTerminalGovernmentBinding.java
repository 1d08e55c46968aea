/*
 * Exposes typed views of the fragment_home_terminal_government layout, the bindable terminvm and
 * vm variables, and factories to inflate the layout or bind an existing view of it. Two concrete
 * subclasses extend it, one for the default layout and one for the sw1024dp variant, and both fill
 * the same fields. Because the factories return this abstract type, callers work the same
 * whichever variant was loaded. The variables are written only by the subclasses' setters, and the
 * getters return the last value set, or null. One view bound to terminvm is held privately by each
 * subclass, not here.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevia.base.widget.CustomInputViewV2;
import com.tordevia.main.R;
import com.tordevia.main.fag.view.HomeTerminalFunctionView;
import com.tordevia.main.vm.HomeTerminalViewModel;
import com.tordevia.main.vm.HomeViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.widget.NoShadowDrawerLayout;

/**
 * Binding for the fragment_home_terminal_government layout: the government terminal home tab.
 */
public abstract class FragmentHomeTerminalGovernmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomInputViewV2 civView;

  @NonNull
  public final NoShadowDrawerLayout drawerLayout;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final IconFontTextView ivContentFont;

  @NonNull
  public final IconFontTextView ivContentRecord;

  @NonNull
  public final ImageView ivWelcomeGif;

  @NonNull
  public final LinearLayout llDrawStart;

  /**
   * rvHistory and rvList are separate RecyclerViews of the same type, so attaching an adapter to
   * the wrong field compiles silently.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvWelcomeOne;

  @NonNull
  public final TextView tvWelcomeTwo;

  /**
   * A custom HomeTerminalFunctionView, so its API comes from that class rather than from a
   * standard widget.
   */
  @NonNull
  public final HomeTerminalFunctionView viewFunction;

  /**
   * Subclasses read it in executeBindings to wire the exit click. While it is null, that view has
   * no click listener.
   */
  @Bindable
  protected HomeTerminalViewModel mTerminvm;

  /**
   * Setting vm marks the binding dirty but drives no view in either variant.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * Stores twelve views in a fixed order. Subclasses must pass rvHistory before rvList, because
   * the two share a type and a swap would compile.
   */
  protected FragmentHomeTerminalGovernmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputViewV2 civView, NoShadowDrawerLayout drawerLayout, IconFontTextView iconBack, IconFontTextView ivContentFont, IconFontTextView ivContentRecord, ImageView ivWelcomeGif, LinearLayout llDrawStart, RecyclerView rvHistory, RecyclerView rvList, TextView tvWelcomeOne, TextView tvWelcomeTwo, HomeTerminalFunctionView viewFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civView = civView;
    this.drawerLayout = drawerLayout;
    this.iconBack = iconBack;
    this.ivContentFont = ivContentFont;
    this.ivContentRecord = ivContentRecord;
    this.ivWelcomeGif = ivWelcomeGif;
    this.llDrawStart = llDrawStart;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.tvWelcomeOne = tvWelcomeOne;
    this.tvWelcomeTwo = tvWelcomeTwo;
    this.viewFunction = viewFunction;
  }

  /**
   * Implementations set dirty bit 0x1, which triggers rewiring of the exit click on the next
   * rebind.
   */
  public abstract void setTerminvm(@Nullable HomeTerminalViewModel terminvm);

  @Nullable
  public HomeTerminalViewModel getTerminvm() {
    return mTerminvm;
  }

  /**
   * Implementations set dirty bit 0x2, which does not rewire any view.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeTerminalGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTerminalGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_terminal_government under root, attaching only when asked.
    // The cast covers whichever variant binding the library builds for the current configuration.
    return (FragmentHomeTerminalGovernmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_terminal_government, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTerminalGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeTerminalGovernmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout params are not resolved against a container and the
    // caller attaches the root itself.
    return (FragmentHomeTerminalGovernmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_terminal_government, null, false, component);
  }

  public static FragmentHomeTerminalGovernmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTerminalGovernmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The binding returned still depends on which
    // layout variant produced the view.
    return (FragmentHomeTerminalGovernmentBinding)bind(component, view, R.layout.fragment_home_terminal_government);
  }
}
