/*
 * Abstract binding for the evidence entry layout. It exposes the views that have ids as final
 * fields and holds two bindable variables, which subclasses set through the abstract setters. All
 * the static inflate and bind factories go through the data binding runtime. The runtime asks
 * DataBinderMapperImpl for this layout, and the mapper returns ActEvidenceEnterBindingImpl once
 * the root's tag matches.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tordevia.evidence.viewmodel.EvidenceEnterViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.act_evidence_enter: the evidence entry: title bar, the counts of the user (viewModel.useCount, evidenceLibCount), the four functions (rlvFun) and the menu (android:onClick to the activity).
 */
public abstract class ActEvidenceEnterBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is final, so the same view object is
   * returned for the binding's whole life.
   */
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rlvFun;

  @NonNull
  public final TextView tvUseCount;

  @NonNull
  public final TextView tvLibCount;

  /**
   * getViewModel returns whatever a subclass has stored here, and null until one has.
   */
  @Bindable
  protected EvidenceEnterViewModel mViewModel;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mIsLand;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the list of observable fields
   * the binding watches.
   */
  protected ActEvidenceEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, LinearLayout llContainer, RecyclerView rlvFun, TextView tvUseCount, TextView tvLibCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.llContainer = llContainer;
    this.rlvFun = rlvFun;
    this.tvUseCount = tvUseCount;
    this.tvLibCount = tvLibCount;
  }

  public abstract void setViewModel(@Nullable EvidenceEnterViewModel viewModel);

  @Nullable
  public EvidenceEnterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLand(@Nullable Boolean isLand);

  @Nullable
  public Boolean getIsLand() {
    return mIsLand;
  }

  @NonNull
  public static ActEvidenceEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEvidenceEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.act_evidence_enter and binds it through the mapper. The
    // type argument fixes the type of the returned binding.
    return ViewDataBinding.<ActEvidenceEnterBinding>inflateInternal(inflater, R.layout.act_evidence_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ActEvidenceEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEvidenceEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller has to add the root view to a
    // container.
    return ViewDataBinding.<ActEvidenceEnterBinding>inflateInternal(inflater, R.layout.act_evidence_enter, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout.
   */
  public static ActEvidenceEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActEvidenceEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag. A view from any other layout fails with the
    // IllegalArgumentException thrown in DataBinderMapperImpl.
    return (ActEvidenceEnterBinding)bind(component, view, R.layout.act_evidence_enter);
  }
}
