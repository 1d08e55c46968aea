/*
 * Gives typed access to the two views of the view_share_invite layout, the ConstraintLayout root
 * and the ImageView ivCode. Instances are created either by inflating that layout or by binding a
 * view that is already inflated. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.view_share_invite. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

public abstract class ViewShareInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShareRoot;

  @NonNull
  public final ImageView ivCode;

  /**
   * The concrete subclass calls this with views it has already found in the inflated hierarchy, so
   * both fields are set once and never reassigned.
   */
  public ViewShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShareRoot, ImageView ivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareRoot = clShareRoot;
    this.ivCode = ivCode;
  }

  @NonNull
  public static ViewShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_share_invite, attaching it to root only when
    // attachToRoot is true, and returns the binding tied to that layout.
    return ViewDataBinding.<ViewShareInviteBinding>inflateInternal(inflater, R.layout.view_share_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewShareInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied and the inflated view is
    // left unattached.
    return ViewDataBinding.<ViewShareInviteBinding>inflateInternal(inflater, R.layout.view_share_invite, null, false, component);
  }

  public static ViewShareInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view came from view_share_invite; the layout id tells the helper
    // which binding to build for it.
    return (ViewShareInviteBinding)bind(component, view, R.layout.view_share_invite);
  }
}
