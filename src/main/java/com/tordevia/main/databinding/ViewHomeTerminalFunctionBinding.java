/*
 * Gives typed access to a layout containing seven image views and a nullable HomeTerminalConfig
 * variable. Every static bind and inflate method resolves to the same layout resource and casts
 * the result to this type. A concrete subclass supplies setConfig and the code that applies the
 * config to the views, so callers bind or inflate first and then call setConfig.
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

public abstract class ViewHomeTerminalFunctionBinding extends ViewDataBinding {
  /**
   * Unlike the splash binding, all seven image fields are marked non-null, so callers use them
   * without null checks.
   */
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

  @Bindable
  protected HomeTerminalConfig mConfig;

  /**
   * The base class receives only the component, root and local field count; the seven views are
   * stored here in the order the subclass passes them.
   */
  public ViewHomeTerminalFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconCaseSearch, ImageView iconFaceLawer,
      ImageView iconSmartChoiceLawer, ImageView iconTrustSearch, ImageView ivContractCustomization,
      ImageView ivContractPredict, ImageView ivContractView) {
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

  public static ViewHomeTerminalFunctionBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTerminalFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this layout before the cast to this type.
    return (ViewHomeTerminalFunctionBinding)bind(component, view, R.layout.view_home_terminal_function);
  }

  @NonNull
  public static ViewHomeTerminalFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeTerminalFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTerminalFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHomeTerminalFunctionBinding)inflateInternal(inflater, R.layout.view_home_terminal_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeTerminalFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container
    // itself.
    return (ViewHomeTerminalFunctionBinding)inflateInternal(inflater, R.layout.view_home_terminal_function, null, false, component);
  }
}
