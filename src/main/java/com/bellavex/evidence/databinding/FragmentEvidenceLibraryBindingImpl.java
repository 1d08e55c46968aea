/*
 * Maps the evidence library fragment's inflated views into the generated binding and keeps the
 * pending-rebind state that the data-binding runtime polls. The constructor chain runs mapBindings
 * over the tree. It then casts the refresh layout and the list out of the resulting array, using
 * the slot numbers registered in the static block. It passes them to the parent, and finally marks
 * the binding dirty and asks for a rebind.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellavex.evidence.R;

/**
 * Concrete binding for R.layout.fragment_evidence_library; no variables, so executeBindings only resets the dirty flag.
 */
public class FragmentEvidenceLibraryBindingImpl extends FragmentEvidenceLibraryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the array that mapBindings fills. The private constructor casts
    // slot 1 to the refresh layout and slot 2 to the list, so both places must change together.
    sViewsWithIds.put(R.id.smart_layout, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as pending from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentEvidenceLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: slot 0 for the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentEvidenceLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
