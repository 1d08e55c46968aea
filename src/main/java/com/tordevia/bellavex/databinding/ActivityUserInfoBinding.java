/*
 * Exposes the user-info layout as typed fields: two item rows, a round avatar, the head and item
 * containers and two text views, plus a nullable view model slot. The constructor receives every
 * view from the concrete subclass that the data binding library builds. The static factories are
 * the entry points: the inflate variants create the tree from R.layout.activity_user_info, and
 * bind attaches to a tree already inflated. The non-deprecated overloads only add the default
 * component before delegating.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.UserInfoViewModel;
import com.tordevia.uilib.widget.CustomShowItemView;
import com.tordevia.uilib.widget.RoundAvatarView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomShowItemView csiName;

  @NonNull
  public final CustomShowItemView csiNumber;

  @NonNull
  public final RoundAvatarView ivHead;

  @NonNull
  public final FrameLayout layoutHead;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOver;

  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * The parameter order is alphabetical by field name, and the subclass must pass its mapped views
   * in exactly this order. Views of the same type, such as csiName and csiNumber, would otherwise
   * swap with no error.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShowItemView csiName, CustomShowItemView csiNumber, RoundAvatarView ivHead,
      FrameLayout layoutHead, LinearLayout layoutItem, TextView tvAgree, TextView tvOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csiName = csiName;
    this.csiNumber = csiNumber;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutItem = layoutItem;
    this.tvAgree = tvAgree;
    this.tvOver = tvOver;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is useful for inflating views from a third party libraries
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default component
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass typed as this class; whether the tree joins root depends on
    // attachToRoot.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is useful for inflating views from a third party libraries
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} with default component
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so it is returned unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * This is useful for binding views to pre-existing layouts
   * 
   * @deprecated use {@link #bind(View)} with default component
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
