/*
 * Exposes fg_partner's single ImageView as a public final field and holds a @Bindable
 * PartnerIntroViewModel. Every static factory ends in inflateInternal or bind with
 * R.layout.fg_partner. The overloads without a component fill in DataBindingUtil's default
 * component. The subclass implements setViewModel.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.PartnerIntroViewModel;

/**
 * Binding for fg_partner: the partner introduction image; the viewModel variable is only kept.
 */
public abstract class FgPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @Bindable
  protected PartnerIntroViewModel mViewModel;

  /**
   * Only one view is passed, ivContent, taken by the subclass from slot 1 of its bindings array.
   */
  public FgPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
  }

  @NonNull
  public static FgPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; attaching it is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the layout to root. Otherwise the inflated view
    // is returned alone.
    return ViewDataBinding.<FgPartnerBinding>inflateInternal(inflater, R.layout.fg_partner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FgPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgPartnerBinding>inflateInternal(inflater, R.layout.fg_partner, null, false, component);
  }

  public static FgPartnerBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fg_partner.
    return (FgPartnerBinding)bind(component, view, R.layout.fg_partner);
  }

  @Nullable
  public PartnerIntroViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PartnerIntroViewModel viewModel);
}
