/*
 * Declares the typed binding for the view_home_terminal_land_function layout. It exposes the seven
 * module images as final fields and holds the current HomeTerminalConfig. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind for that one layout id, and the
 * shorter forms fill in the default binding component. setConfig is abstract, so storing the
 * config and scheduling a rebind are left to the concrete subclass. getConfig reads back the
 * protected field that the subclass writes.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.fag.view.HomeTerminalConfig;

public abstract class ViewHomeTerminalLandFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCaseSearch;

  @NonNull
  public final ImageView iconFaceLawer;

  @NonNull
  public final ImageView iconSmartChoiceLawer;

  @NonNull
  public final ImageView iconTrustSearch;

  @NonNull
  public final ImageView ivContractCustomization;

  @NonNull
  public final ImageView ivContractPredict;

  @NonNull
  public final ImageView ivContractView;

  /**
   * Written only through the subclass's setConfig. It stays null until one is set, and getConfig
   * returns it unchanged.
   */
  @Bindable
  protected HomeTerminalConfig mConfig;

  /**
   * The seven images are taken in a fixed positional order. A subclass must pass the views in
   * exactly this order, or each field refers to the wrong image.
   */
  public ViewHomeTerminalLandFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconCaseSearch, ImageView iconFaceLawer, ImageView iconSmartChoiceLawer,
      ImageView iconTrustSearch, ImageView ivContractCustomization, ImageView ivContractPredict,
      ImageView ivContractView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCaseSearch = iconCaseSearch;
    this.iconFaceLawer = iconFaceLawer;
    this.iconSmartChoiceLawer = iconSmartChoiceLawer;
    this.iconTrustSearch = iconTrustSearch;
    this.ivContractCustomization = ivContractCustomization;
    this.ivContractPredict = ivContractPredict;
    this.ivContractView = ivContractView;
  }

  public abstract void setConfig(@Nullable HomeTerminalConfig config);

  @Nullable
  public HomeTerminalConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static ViewHomeTerminalLandFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil's default component. With attachToRoot false, root
    // is used only for layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeTerminalLandFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTerminalLandFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTerminalLandFunctionBinding>inflateInternal(inflater, R.layout.view_home_terminal_land_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeTerminalLandFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ViewHomeTerminalLandFunctionBinding>inflateInternal(inflater, R.layout.view_home_terminal_land_function, null, false, component);
  }

  public static ViewHomeTerminalLandFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTerminalLandFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from any other layout yields
    // a different binding class, and the cast throws.
    return (ViewHomeTerminalLandFunctionBinding)bind(component, view, R.layout.view_home_terminal_land_function);
  }
}
