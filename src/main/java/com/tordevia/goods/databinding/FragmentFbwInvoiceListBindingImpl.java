/*
 * Finds the paging refresh layout and the RecyclerView of the invoice list fragment and passes
 * them to FragmentFbwInvoiceListBinding. mapBindings fills three slots: the ConstraintLayout root
 * in slot 0 and the two ids at 1 and 2. There are no variables, so the rebind cycle only sets
 * mDirtyFlags to 1 in invalidateAll and back to 0 in executeBindings.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tordevia.goods.R;

public class FragmentFbwInvoiceListBindingImpl extends FragmentFbwInvoiceListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // The private constructor casts slot 1 to PageRefreshLayout and slot 2 to RecyclerView, so
    // these numbers must stay paired with those casts.
    sViewsWithIds.put(R.id.auto_page, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  public FragmentFbwInvoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 is the root slot plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentFbwInvoiceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, matching an onFieldChange that never reports a change.
    super(bindingComponent, root, 0, (PageRefreshLayout)bindings[1], (RecyclerView)bindings[2]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A non-zero flag makes hasPendingBindings return true until executeBindings runs.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding registers no observable fields, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
