/*
 * Binds the contract file row, whose single view, a RecyclerView, is also the layout root. Unlike
 * the other item bindings shown here, setting the bean changes no dirty flag and schedules no
 * rebind. executeBindings only clears the flags, so the bean never reaches a view through this
 * class.
 */
package com.tordevia.bellavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.HomeMsgBean;

public class ItemContractFileBindingImpl extends ItemContractFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id lookup is needed, because the only mapped view is the root in slot 0.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemContractFileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot, since the RecyclerView is both the root and the only mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemContractFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(androidx.recyclerview.widget.RecyclerView) bindings[0]
    );
    this.rlvContractFile.setTag(null);
    setRootTag(root);
    // Sets flag 0x2, so hasPendingBindings reports true until the first executeBindings clears it.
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
    // Id 28 is accepted and the bean stored, though no view is updated from it.
    if (28 == variableId) {
      setItemBean((com.tordevia.common.bean.HomeMsgBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemBean(@Nullable HomeMsgBean ItemBean) {
    // Only stores the reference, so if no flag is already set, hasPendingBindings still returns
    // false after this call.
    this.mItemBean = ItemBean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending flags without touching any view.
      mDirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
