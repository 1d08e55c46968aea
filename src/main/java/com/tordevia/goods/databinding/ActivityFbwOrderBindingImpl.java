/*
 * Builds the order list binding: the private constructor casts the mapBindings slots into the
 * superclass views. The layout has no variables, so setVariable always returns false and
 * executeBindings only consumes the dirty bit.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordevia.goods.R;

/**
 * Concrete binding for R.layout.activity_fbw_order: the views by id.
 */
public class ActivityFbwOrderBindingImpl extends ActivityFbwOrderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 3; slot 0 is the root LinearLayout, so mapBindings gets a count of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.auto_page, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * A single bit, 0x1, stands for everything; -1 only covers the time before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityFbwOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityFbwOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1], (com.drake.brv.PageRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0's tag is cleared after mapBindings has read it; setRootTag then stores this binding
    // on root so a later lookup on that view can find it.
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
    // Always false, because the layout declares no variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flag under the lock is what ends hasPendingBindings; there are no views to
    // refresh.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
