/*
 * Fills four text views of a contract list item from a DownloadContractBean. setData stores the
 * bean, marks bit 0x1 and requests a rebind, and executeBindings then writes the type, industry,
 * keywords and buy time. No observable fields are registered, so the texts change only through
 * another setData call.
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
 * Concrete binding for R.layout.item_fbw_down_load_contract: a bought contract: its type, industry, keywords and time from data.
 */
public class ItemFbwDownLoadContractBindingImpl extends ItemFbwDownLoadContractBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Every view in the layout gets a slot from 1 to 13, and the constructor passes them to the
    // base class in that same slot order. Slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.rtv_comments, 2);
    sViewsWithIds.put(R.id.rtv_open, 3);
    sViewsWithIds.put(R.id.tv_industry, 4);
    sViewsWithIds.put(R.id.tv_industry_title, 5);
    sViewsWithIds.put(R.id.tv_key, 6);
    sViewsWithIds.put(R.id.tv_key_title, 7);
    sViewsWithIds.put(R.id.tv_time, 8);
    sViewsWithIds.put(R.id.tv_time_title, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_type, 11);
    sViewsWithIds.put(R.id.tv_type_title, 12);
    sViewsWithIds.put(R.id.view2, 13);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new data value and 0x2 an invalidate-all. The initial -1 is overwritten by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemFbwDownLoadContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemFbwDownLoadContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local observable field count, consistent with onFieldChange always returning
    // false.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.aries.ui.view.radius.RadiusTextView) bindings[2], (com.aries.ui.view.radius.RadiusTextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.view.View) bindings[13]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    if (BR.data == variableId) {
      setData((com.tordevia.goods.contract.bean.DownloadContractBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null bean is allowed and sets all four texts to null on the next pass.
   */
  public void setData(@Nullable com.tordevia.goods.contract.bean.DownloadContractBean data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a setData during this pass
    // marks a fresh bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tordevia.goods.contract.bean.DownloadContractBean data = mData;
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindingAdapter.setText(this.tvType, data != null ? data.getType_name() : null);
      TextViewBindingAdapter.setText(this.tvIndustry, data != null ? data.getIndustry_name() : null);
      TextViewBindingAdapter.setText(this.tvKey, data != null ? data.getKeywords() : null);
      TextViewBindingAdapter.setText(this.tvTime, data != null ? data.getBuy_time() : null);
    }
  }
}
