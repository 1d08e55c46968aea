/*
 * Abstract binding for the activity_fbw_coupon_user_success layout that exposes four views as
 * public final fields set in its constructor. The static inflate and bind factories go through
 * ViewDataBinding with this layout's id. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityFbwCouponUserSuccessBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout layoutTo;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final RadiusTextView rtvEntrustCase;

  /**
   * A subclass supplies the views from its mapped bindings array in this exact order: ivGif,
   * layoutTo, navBar, rtvEntrustCase.
   */
  public ActivityFbwCouponUserSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGif, LinearLayout layoutTo, NavigationBar navBar,
      RadiusTextView rtvEntrustCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.layoutTo = layoutTo;
    this.navBar = navBar;
    this.rtvEntrustCase = rtvEntrustCase;
  }

  @NonNull
  public static ActivityFbwCouponUserSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwCouponUserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityFbwCouponUserSuccessBinding>inflateInternal(inflater, R.layout.activity_fbw_coupon_user_success, null, false, component);
  }

  @NonNull
  public static ActivityFbwCouponUserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFbwCouponUserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; otherwise the view is inflated
    // standalone.
    return ViewDataBinding.<ActivityFbwCouponUserSuccessBinding>inflateInternal(inflater, R.layout.activity_fbw_coupon_user_success, root, attachToRoot, component);
  }

  public static ActivityFbwCouponUserSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFbwCouponUserSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the cast relies on the library
    // mapping that layout id to this binding type.
    return (ActivityFbwCouponUserSuccessBinding)bind(component, view, R.layout.activity_fbw_coupon_user_success);
  }
}
