/*
 * Binds the function-entry screen's layout to an EvidenceEnterViewModel. The constructor finds the
 * views through mapBindings. After that, every change only sets a bit in mDirtyFlags and asks for
 * a rebind, whether it comes from a setter, from setVariable or from one of the two watched
 * LiveData values. executeBindings then takes the flags under the lock, clears them and writes
 * both counts into their TextViews. mDirtyFlags is shared between the UI thread and any thread
 * that calls the setters, so every read and write of it is synchronized.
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
 * Concrete binding for R.layout.act_evidence_enter: the variables are kept for the screen's code and bound as written below.
 */
public class ActEvidenceEnterBindingImpl extends ActEvidenceEnterBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is the
   * root, so R.id.tv_use_count, for example, goes to slot 4 and ends up as tvUseCount.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.ll_container, 2);
    sViewsWithIds.put(R.id.rlv_fun, 3);
    sViewsWithIds.put(R.id.tv_use_count, 4);
    sViewsWithIds.put(R.id.tv_lib_count, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   * Bit 0x1 is viewModel, 0x2 is isLand, and 0x4 is an observed change or a full rebind.
   */
  private long mDirtyFlags = -1L;

  public ActEvidenceEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActEvidenceEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, matching ids 0 and 1 used for the two LiveData
    // registrations in executeBindings.
    super(bindingComponent, root, 2, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapping has used it; setRootTag then lets the binding be
    // found from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
      setViewModel((com.tordevia.evidence.viewmodel.EvidenceEnterViewModel) variable);
    }
    else if (BR.isLand == variableId) {
      setIsLand((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tordevia.evidence.viewmodel.EvidenceEnterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setIsLand(@Nullable java.lang.Boolean IsLand) {
    this.mIsLand = IsLand;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLand);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // an observed field (ObservableField, LiveData) changed: bind again
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a setter that runs during the bind
      // sets fresh bits and schedules another pass rather than being lost. For example,
      // setViewModel followed by setIsLand gives 0x3, which is read here and leaves 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tordevia.evidence.viewmodel.EvidenceEnterViewModel viewModel = mViewModel;
    java.lang.Boolean isLand = mIsLand;
    if (dirtyFlags != 0) {
      androidx.lifecycle.LiveData<String> useCount = viewModel == null ? null : viewModel.getUseCount();
      androidx.lifecycle.LiveData<String> libCount = viewModel == null ? null : viewModel.getEvidenceLibCount();
      // Registering again on every pass moves the observer to the current view model's LiveData,
      // and a null view model drops it. Later values reach onFieldChange only while a lifecycle
      // owner is set on the binding.
      updateLiveDataRegistration(0, useCount);
      updateLiveDataRegistration(1, libCount);
      // A null view model, LiveData or value leaves the text null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseCount, useCount == null ? null : useCount.getValue());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLibCount, libCount == null ? null : libCount.getValue());
    }
  }
}
