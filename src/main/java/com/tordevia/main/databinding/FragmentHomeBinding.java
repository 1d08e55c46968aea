/*
 * Holds typed references to the views of the fragment_home layout and to one bindable
 * HomeViewModel, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. That overload asks ViewDataBinding to build
 * the concrete binding and casts the result to this type. The view fields are fixed once in the
 * constructor, and the concrete subclass decides which looked-up view fills which parameter. The
 * vm variable lives in mVm, which the subclass's setVm writes and getVm reads back.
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
import com.tordevia.main.vm.HomeViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.widget.FixedHeightViewPagerContainer;
import com.tordevia.uilib.widget.NoShadowDrawerLayout;

/**
 * Binding for the fragment_home layout: the home tab (welcome text, module pages, input bar, history drawer).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomInputViewV2 civView;

  @NonNull
  public final NoShadowDrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Typed as TextView despite its name, so callers change it through text APIs rather than image
   * APIs.
   */
  @NonNull
  public final TextView ivVipLogo;

  @NonNull
  public final ImageView ivWelcomeGif;

  @NonNull
  public final LinearLayout llDrawStart;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final NavigationBar rightNavBar;

  @NonNull
  public final FixedHeightViewPagerContainer rlvWelcomeItem;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvWelcomeOne;

  @NonNull
  public final TextView tvWelcomeTwo;

  @Bindable
  protected HomeViewModel mVm;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomInputViewV2 civView, NoShadowDrawerLayout drawerLayout, ImageView ivFont, ImageView ivRecord, TextView ivVipLogo, ImageView ivWelcomeGif, LinearLayout llDrawStart, LinearLayout pageIndicator, NavigationBar rightNavBar, FixedHeightViewPagerContainer rlvWelcomeItem, RecyclerView rvHistory, TextView tvWelcomeOne, TextView tvWelcomeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civView = civView;
    this.drawerLayout = drawerLayout;
    this.ivFont = ivFont;
    this.ivRecord = ivRecord;
    this.ivVipLogo = ivVipLogo;
    this.ivWelcomeGif = ivWelcomeGif;
    this.llDrawStart = llDrawStart;
    this.pageIndicator = pageIndicator;
    this.rightNavBar = rightNavBar;
    this.rlvWelcomeItem = rlvWelcomeItem;
    this.rvHistory = rvHistory;
    this.tvWelcomeOne = tvWelcomeOne;
    this.tvWelcomeTwo = tvWelcomeTwo;
  }

  /**
   * Concrete bindings store the model, mark themselves dirty and schedule a rebind. Passing null
   * is allowed and simply clears the variable.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home into root, attaching it only when attachToRoot is true, and
    // returns the binding built for it. The cast assumes that binding is a FragmentHomeBinding.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates the view without a parent, so the caller must
    // add binding.getRoot() to a container.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one. The view must come from
    // fragment_home for the lookup and cast to succeed.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
