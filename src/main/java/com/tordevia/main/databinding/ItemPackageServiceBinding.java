/*
 * Declares the two views of the package-service layout, a RecyclerView and a TextView, with no
 * bindable variable. The inflate overloads funnel into inflateInternal with
 * R.layout.item_package_service, and the bind overloads into the base bind with that id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Filling the list and the text is
 * left to the caller through the public fields.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.main.R;

public abstract class ItemPackageServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPackage;

  /**
   * The local field count is passed through unchanged; the two views are stored as public final
   * fields for direct access.
   */
  public ItemPackageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvPackage = tvPackage;
  }

  @NonNull
  public static ItemPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPackageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller adds the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_package_service, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_package_service, null, false, bindingComponent);
  }

  public static ItemPackageServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast fails if the view does not come from item_package_service.
    return (ItemPackageServiceBinding)bind(bindingComponent, view, R.layout.item_package_service);
  }
}
