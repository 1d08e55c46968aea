/*
 * Concrete binding for one filter entry. The entry is a single RadiusTextView, typeAndIndustry,
 * inside a root LinearLayout, and it shows the name of a TypeIndustry. setItemBean stores the bean
 * in mItemBean, sets bit 0x1 in a mask guarded by this object's lock and requests a rebind.
 * executeBindings takes and clears the mask together. When bit 0x1 is set, it writes the bean's
 * name, or null when there is no bean.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

/**
 * Concrete binding for R.layout.item_pop_type_industry: a contract type or industry filter, its name from itemBean.
 */
public class ItemPopTypeIndustryBindingImpl extends ItemPopTypeIndustryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so typeAndIndustry takes slot 1, which the private constructor casts to
    // RadiusTextView.
    sViewsWithIds.put(R.id.typeAndIndustry, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 is set by setItemBean and bit 0x2 by invalidateAll. -1L starts with every bit set.
   */
  private long mDirtyFlags = -1L;

  public ItemPopTypeIndustryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only two slots are needed: the root and typeAndIndustry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPopTypeIndustryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.aries.ui.view.radius.RadiusTextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 so that a first pass is scheduled.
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
      // True from construction until a pass clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.itemBean is the only id handled. Anything else returns false, and a non-TypeIndustry
    // value throws in the cast.
    if (BR.itemBean == variableId) {
      setItemBean((com.tordevia.goods.invoice.bean.TypeIndustry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemBean(@Nullable com.tordevia.goods.invoice.bean.TypeIndustry itemBean) {
    // The bean is stored before its bit is set, so a pass that sees bit 0x1 reads it.
    this.mItemBean = itemBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on BR.itemBean are notified before the rebind is requested.
    notifyPropertyChanged(BR.itemBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observable fields, because the local field count is 0, so it
    // always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the mask in one locked step means that a setItemBean arriving later
      // sets a new bit for the next pass.
      mDirtyFlags = 0;
    }
    com.tordevia.goods.invoice.bean.TypeIndustry itemBean = mItemBean;
    if ((dirtyFlags & 0x1L) != 0) {
      // A null bean gives null text instead of calling getName on null.
      TextViewBindingAdapter.setText(this.typeAndIndustry, itemBean != null ? itemBean.getName() : null);
    }
  }
}
