/*
 * Wires the screen recorder binding: mapBindings fills an eight-slot array with the root
 * LinearLayout at 0 and the seven views with ids at 1 to 7. The private constructor then casts
 * them, in that order, into the parent's fields. With no variables or observed fields, mDirtyFlags
 * only says whether a rebind is still queued.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellavex.evidence.R;

/**
 * Concrete binding for R.layout.activity_record_screen_proof; no variables, so executeBindings only resets the dirty flag.
 */
public class ActivityRecordScreenProofBindingImpl extends ActivityRecordScreenProofBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_record, 1);
    sViewsWithIds.put(R.id.layout_record_over, 2);
    // Inserting layout_video at 3 pushes nav_bar and every later id up one slot compared with the
    // audio recorder's map.
    sViewsWithIds.put(R.id.layout_video, 3);
    sViewsWithIds.put(R.id.nav_bar, 4);
    sViewsWithIds.put(R.id.tv_duration, 5);
    sViewsWithIds.put(R.id.tv_remind_down, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityRecordScreenProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityRecordScreenProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot whose view has a different class fails here with a ClassCastException, while a slot
    // that mapBindings left empty passes the cast as null.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.FrameLayout) bindings[3], (com.tordevia.uilib.navtitle.NavigationBar) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock that invalidateAll uses. A concurrent invalidate is
    // therefore either seen before the clear or sets the flag again afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
