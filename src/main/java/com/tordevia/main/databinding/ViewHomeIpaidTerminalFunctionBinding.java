/*
 * Declares the typed surface of the view_home_ipaid_terminal_function layout: seven ImageViews
 * that a subclass finds and passes in, plus a bindable HomeTerminalConfig. setConfig is abstract
 * so the subclass can flag the change and rebind. getConfig returns whatever was last stored,
 * which is null until then. The static inflate and bind factories hand the layout id to data
 * binding and cast the binding it creates. The overloads without a component supply
 * DataBindingUtil's default.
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

/**
 * Binding for the view_home_ipaid_terminal_function layout: the function entries of the paid terminal home.
 */
public abstract class ViewHomeIpaidTerminalFunctionBinding extends ViewDataBinding {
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
   * The ImageViews arrive in the parameter order shown and are stored in final fields. Because all
   * seven share the ImageView type, swapping two arguments would attach each field to the other
   * view with no error.
   */
  protected ViewHomeIpaidTerminalFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconCaseSearch, ImageView iconFaceLawer, ImageView iconSmartChoiceLawer, ImageView iconTrustSearch, ImageView ivContractCustomization, ImageView ivContractPredict, ImageView ivContractView) {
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
  public static ViewHomeIpaidTerminalFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeIpaidTerminalFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the new view's layout params.
    return (ViewHomeIpaidTerminalFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_ipaid_terminal_function, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeIpaidTerminalFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeIpaidTerminalFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent container, the inflated root gets no layout params from one.
    return (ViewHomeIpaidTerminalFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_ipaid_terminal_function, null, false, component);
  }

  public static ViewHomeIpaidTerminalFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeIpaidTerminalFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeIpaidTerminalFunctionBinding)bind(component, view, R.layout.view_home_ipaid_terminal_function);
  }
}
