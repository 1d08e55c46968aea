/*
 * Abstract data binding for the contract download layout. It holds the four views of that layout
 * as final fields and a bindable view model, and leaves setViewModel to a concrete subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_contract_download. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.tordevia.bellavex.databinding;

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

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.ContractDownloadViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityContractDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView btnDown;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvFileName;

  /**
   * The subclass's setViewModel writes this field, and getViewModel returns null until that call
   * has been made.
   */
  @Bindable
  protected ContractDownloadViewModel mViewModel;

  /**
   * The subclass passes in the views it located, so each argument must line up with the field it
   * fills. _localFieldCount sizes the superclass's table of observed fields.
   */
  public ActivityContractDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView btnDown, ImageView imageView2, NavigationBar navBar, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.imageView2 = imageView2;
    this.navBar = navBar;
    this.tvFileName = tvFileName;
  }

  public abstract void setViewModel(@Nullable ContractDownloadViewModel viewModel);

  @Nullable
  public ContractDownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContractDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractDownloadBinding>inflateInternal(inflater, R.layout.activity_contract_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root has no parent and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityContractDownloadBinding>inflateInternal(inflater, R.layout.activity_contract_download, null, false, component);
  }

  @Deprecated
  public static ActivityContractDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the lookup goes by the
    // layout id.
    return (ActivityContractDownloadBinding)bind(component, view, R.layout.activity_contract_download);
  }
}
