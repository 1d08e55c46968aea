/*
 * Fills one evidence library row from an EvidenceLibraryBean. setData stores the bean, raises bit
 * 0x1 and asks for a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the
 * bits under the lock. If either bit was set, it writes the file name into tvFileName and the type
 * and time into the unnamed text view.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellavex.evidence.BR;
import com.bellavex.evidence.R;
import com.tordevia.evidence.bean.EvidenceLibraryBean;

/**
 * Concrete binding for R.layout.item_evidence_library: the file name and, beside it, the type and time of
 * the stored evidence (data).
 */
public class ItemEvidenceLibraryBindingImpl extends ItemEvidenceLibraryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only views without binding expressions are listed by id. The two bound text views in slots 3
    // and 4 are found by their binding tags.
    sViewsWithIds.put(R.id.layout_item, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView4;

  /** 0x1 data, 0x2 the first full bind. */
  private long mDirtyFlags = -1L;

  public ItemEvidenceLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemEvidenceLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.FrameLayout) bindings[1],
        (android.widget.TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvFileName.setTag(null);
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
    // Any other id returns false, telling the caller this binding has no such variable.
    if (BR.data == variableId) {
      setData((EvidenceLibraryBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable EvidenceLibraryBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding's data property that it changed; the views themselves update
    // only in the rebind requested next.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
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
    EvidenceLibraryBean data = mData;
    String dataFileName = null;
    String typeAndTime = null;
    // 0x3 covers both bits. After setData alone dirtyFlags is 0x1, after invalidateAll it is 0x2,
    // and before the first pass it is -1; each of these passes. Only 0 skips the writes.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // read data.file_name
        dataFileName = data.getFile_name();
        // read (data.typeText + "  " + data.evidence_time)
        typeAndTime = data.getTypeText() + "  " + data.getEvidence_time();
      }
      // With a null bean both texts are set to null. Otherwise, a null type text or time shows as
      // the word null, because of Java string joining.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, dataFileName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, typeAndTime);
    }
  }
}
