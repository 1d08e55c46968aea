/*
 * Declares the binding for the personal-center layout. It holds eleven final view references,
 * among them a FlexboxLayout, two icon-font views, image views, text views and a RecyclerView. It
 * also keeps two bindable variables, the user info bean and the view model. The constructor stores
 * views a concrete subclass has already looked up. setBean and setVm are left to that subclass,
 * which pushes the values into the views, while this class keeps the fields and returns them
 * through getters. Static factories inflate the layout or attach to a view already built from it.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.login.R;
import com.tordevia.login.mine.vm.FbwPersonalCenterViewModel;
import com.tordevia.serviceslogin.FbwUserInfo;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityFbwPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexName;

  @NonNull
  public final IconFontTextView iconCenter;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final IconFontTextView ivState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTimeEnd;

  /**
   * Null until setBean is called; getBean returns whatever was last set.
   */
  @Bindable
  protected FbwUserInfo mBean;

  /**
   * Written only by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected FbwPersonalCenterViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observable fields; the view arguments are
   * stored exactly as given.
   */
  public ActivityFbwPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexName, IconFontTextView iconCenter, ImageView ivImage,
      IconFontTextView ivState, ImageView ivVip, TextView name, NavigationBar navBar,
      RecyclerView rvList, TextView tvCoupon, TextView tvPoints, TextView tvTimeEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexName = flexName;
    this.iconCenter = iconCenter;
    this.ivImage = ivImage;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.name = name;
    this.navBar = navBar;
    this.rvList = rvList;
    this.tvCoupon = tvCoupon;
    this.tvPoints = tvPoints;
    this.tvTimeEnd = tvTimeEnd;
  }

  public abstract void setBean(@Nullable FbwUserInfo bean);

  @Nullable
  public FbwUserInfo getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable FbwPersonalCenterViewModel vm);

  @Nullable
  public FbwPersonalCenterViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ActivityFbwPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActivityFbwPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into inflateInternal with the personal-center layout id.
    return ViewDataBinding.<ActivityFbwPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_fbw_personal_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFbwPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFbwPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_fbw_personal_center, null, false, component);
  }

  /**
   * Binds an already inflated personal-center view with the default component instead of inflating
   * a new one.
   */
  public static ActivityFbwPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFbwPersonalCenterBinding)bind(component, view, R.layout.activity_fbw_personal_center);
  }
}
