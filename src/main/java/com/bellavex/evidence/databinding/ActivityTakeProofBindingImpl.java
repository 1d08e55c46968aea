/*
 * Wires the camera screen binding: mapBindings fills an eleven-slot array with the root at 0 and
 * the ten views with ids at 1 to 10, in alphabetical id order. The private constructor casts each
 * slot into the parent's matching argument. Beyond that wiring, the binding only tracks one dirty
 * flag, which invalidateAll sets and executeBindings clears under the lock on this object.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellavex.evidence.R;

/**
 * Concrete binding for R.layout.activity_take_proof; no variables, so executeBindings only resets the dirty flag.
 */
public class ActivityTakeProofBindingImpl extends ActivityTakeProofBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera, 1);
    sViewsWithIds.put(R.id.iv_switch, 2);
    sViewsWithIds.put(R.id.iv_take_picture, 3);
    sViewsWithIds.put(R.id.ll_cancel, 4);
    sViewsWithIds.put(R.id.ll_down, 5);
    sViewsWithIds.put(R.id.ll_function, 6);
    sViewsWithIds.put(R.id.ll_save, 7);
    sViewsWithIds.put(R.id.tv_remind_down, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.tv_type, 10);
  }

  /**
   * The root here is a FrameLayout, unlike the LinearLayout roots of the other screens, so the
   * cast at slot 0 must name FrameLayout too.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityTakeProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus the ten ids in the map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityTakeProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.otaliastudios.cameraview.CameraView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, which leaves the view's own tag free.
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
    // No variable ids exist, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
