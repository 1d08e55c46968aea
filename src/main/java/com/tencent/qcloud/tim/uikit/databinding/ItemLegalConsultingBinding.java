/*
 * Holds the typed handle for item_legal_consulting and exposes its SlidingTabLayout and
 * WrapViewPager as public final fields, so callers can wire the tabs to the pager. The layout has
 * no variables, so the class keeps no data. Every static inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_legal_consulting, and bind wraps a view that
 * is already inflated.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.tencent.qcloud.tim.uikit.R;
import com.tordevia.uilib.viewpager.WrapViewPager;

/**
 * Binding for the item_legal_consulting layout: the consulting item: a tab row of question types over their pager.
 */
public abstract class ItemLegalConsultingBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view matched to R.id.stl_consult.
   */
  @NonNull
  public final SlidingTabLayout stlConsult;

  /**
   * Matched to R.id.vp_consult; the binding sets nothing on it, so callers must supply the adapter
   * and link it to stlConsult themselves.
   */
  @NonNull
  public final WrapViewPager vpConsult;

  /**
   * Every shown subclass passes 0 for _localFieldCount, because no observable field is tracked.
   */
  protected ItemLegalConsultingBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout stlConsult, WrapViewPager vpConsult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlConsult = stlConsult;
    this.vpConsult = vpConsult;
  }

  /**
   * Uses the default component; root supplies layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemLegalConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component through unchanged; the overload above supplies the default one.
   */
  @Deprecated
  @NonNull
  public static ItemLegalConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalConsultingBinding>inflateInternal(inflater, R.layout.item_legal_consulting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add the returned root view itself.
   */
  @NonNull
  public static ItemLegalConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLegalConsultingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLegalConsultingBinding>inflateInternal(inflater, R.layout.item_legal_consulting, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new tree.
   */
  public static ItemLegalConsultingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLegalConsultingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_legal_consulting layout.
    return (ItemLegalConsultingBinding)bind(component, view, R.layout.item_legal_consulting);
  }
}
