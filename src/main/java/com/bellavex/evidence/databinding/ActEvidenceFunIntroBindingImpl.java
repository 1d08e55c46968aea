/*
 * Concrete binding for the function introduction layout, with one variable, viewModel, and one
 * watched LiveData, its funDes text. setViewModel and changes to funDes only set bits in
 * mDirtyFlags and schedule a rebind. executeBindings then takes and clears the bits under the
 * lock, registers the observer on the current funDes and puts its value into tvFunDes. Bit 0x1
 * marks a new view model and 0x2 a full rebind or an observed change.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellavex.evidence.BR;
import com.bellavex.evidence.R;

/**
 * Concrete binding for R.layout.act_evidence_fun_intro: the variables are kept for the screen's code and bound as written below.
 */
public class ActEvidenceFunIntroBindingImpl extends ActEvidenceFunIntroBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * The eight ids go to slots 1 to 8 of the bindings array and the root takes slot 0, so
   * mapBindings is asked for 9 slots. For example, R.id.rlv_fun lands in slot 6 and becomes
   * rlvFun.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.layout_nested, 2);
    sViewsWithIds.put(R.id.layout_fun, 3);
    sViewsWithIds.put(R.id.tv_fun_des, 4);
    sViewsWithIds.put(R.id.layout_flow, 5);
    sViewsWithIds.put(R.id.rlv_fun, 6);
    sViewsWithIds.put(R.id.layout_video_content, 7);
    sViewsWithIds.put(R.id.fl_video, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ActEvidenceFunIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActEvidenceFunIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, local id 0, which funDes uses below.
    super(bindingComponent, root, 1, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1], (androidx.core.widget.NestedScrollView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.FrameLayout) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the text is filled on the next frame even if no view model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.tordevia.evidence.viewmodel.EvidenceFunIntroViewModel) variable);
    }
    else {
      // Any other variable id is ignored and reported as not set, so setVariable with a wrong id
      // returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tordevia.evidence.viewmodel.EvidenceFunIntroViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // an observed field (ObservableField, LiveData) changed: bind again
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing in one locked step keeps a change made during the bind for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tordevia.evidence.viewmodel.EvidenceFunIntroViewModel viewModel = mViewModel;
    if (dirtyFlags != 0) {
      androidx.lifecycle.LiveData<String> funDes = viewModel == null ? null : viewModel.getFunDes();
      // Moves the observer to the current view model's LiveData, or drops it when viewModel is
      // null. Without a lifecycle owner set on the binding, later values do not trigger a rebind.
      updateLiveDataRegistration(0, funDes);
      // Any non-zero flag rebinds the text, so a view model change and a funDes update take the
      // same path. A null LiveData or value gives null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunDes, funDes == null ? null : funDes.getValue());
    }
  }
}
