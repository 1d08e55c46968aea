package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.uilib.urltraviewpager.UltraViewPager;

/**
 * Binding for item_find_banner, exposing only the banner pager. It has no variables, so there is
 * nothing to rebind.
 */
public abstract class ItemFindBannerBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager uvpBanner;

  public ItemFindBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager uvpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // uvpBanner is non-null once inflated through this layout.
    this.uvpBanner = uvpBanner;
  }

  @NonNull
  public static ItemFindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding type for
   * Context.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Context.
   */
  @Deprecated
  @NonNull
  public static ItemFindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the generated implementation. A mismatched layout breaks the cast.
    return ViewDataBinding.<ItemFindBannerBinding>inflateInternal(inflater, R.layout.item_find_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding type for
   * Context.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} for Context.
   */
  @Deprecated
  @NonNull
  public static ItemFindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ItemFindBannerBinding>inflateInternal(inflater, R.layout.item_find_banner, null, false, component);
  }

  public static ItemFindBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinding type for
   * Context.
   *
   * @deprecated use {@link #bind(View)} for Context.
   */
  @Deprecated
  public static ItemFindBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_find_banner layout.
    return (ItemFindBannerBinding)bind(component, view, R.layout.item_find_banner);
  }
}
