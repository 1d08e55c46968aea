/*
 * Declares typed view fields and the vm model variable for the activity_intelligent_main layout.
 * Static bind and inflate factories all end in the base class's bind or inflateInternal with that
 * layout id, and use the default component when none is given. Two subclasses,
 * ActivityIntelligentMainBindingImpl and ActivityIntelligentMainBindingLandImpl, implement setVm
 * and the binding pass with the same behaviour. Which one a factory returns is decided inside the
 * data binding library, and each factory's cast relies on that object extending this class.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;
import com.tordevia.main.vm.IntelligentMainViewModel;
import com.tordevia.uilib.widget.FixedHeightViewPagerContainer;

public abstract class ActivityIntelligentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final ConstraintLayout manRoot;

  /**
   * A plain View used as a spacer; the subclasses set its height from vm.getStartBarHeight().
   */
  @NonNull
  public final View navBar;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FixedHeightViewPagerContainer viewPageContainer;

  /**
   * Read by getVm and by the subclasses' binding passes and click handlers. In the shown code it
   * is written only through setVm, which also schedules a rebind.
   */
  @Bindable
  protected IntelligentMainViewModel mVm;

  /**
   * _localFieldCount is 1 in both subclasses, for the single observable they track, vm.onMoreVis.
   */
  public ActivityIntelligentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, View indicator, LinearLayout layoutAlert,
      ConstraintLayout manRoot, View navBar, LinearLayout pageIndicator, TextView tvTitle,
      FixedHeightViewPagerContainer viewPageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.layoutAlert = layoutAlert;
    this.manRoot = manRoot;
    this.navBar = navBar;
    this.pageIndicator = pageIndicator;
    this.tvTitle = tvTitle;
    this.viewPageContainer = viewPageContainer;
  }

  public static ActivityIntelligentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntelligentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIntelligentMainBinding)bind(component, view, R.layout.activity_intelligent_main);
  }

  @NonNull
  public static ActivityIntelligentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntelligentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityIntelligentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntelligentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIntelligentMainBinding)inflateInternal(inflater, R.layout.activity_intelligent_main, root, attachToRoot, component);
  }

  /**
   * Each subclass stores the model, marks it dirty and requests a rebind; setVariable(BR.vm,
   * value) is routed here too.
   */
  public abstract void setVm(@Nullable IntelligentMainViewModel vm);

  @Nullable
  public IntelligentMainViewModel getVm() {
    return mVm;
  }
}
