/*
 * Wires the audio recorder binding: mapBindings fills a seven-slot array with the root
 * LinearLayout at 0 and the six views with ids at 1 to 6, in alphabetical id order. The private
 * constructor then casts each slot to the type the parent expects. After that, the dirty flag only
 * records whether a binding pass is still pending.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellavex.evidence.R;

/**
 * Concrete binding for R.layout.activity_record_audio_proof; no variables, so executeBindings only resets the dirty flag.
 */
public class ActivityRecordAudioProofBindingImpl extends ActivityRecordAudioProofBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_record, 1);
    sViewsWithIds.put(R.id.layout_record_over, 2);
    // Slot 3 goes to the parent's navBar argument, because the slots follow alphabetical id order
    // rather than position on screen.
    sViewsWithIds.put(R.id.nav_bar, 3);
    sViewsWithIds.put(R.id.tv_duration, 4);
    sViewsWithIds.put(R.id.tv_remind_down, 5);
    sViewsWithIds.put(R.id.tv_status, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityRecordAudioProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus the six ids above; a view added to the map without raising this count
    // would index past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityRecordAudioProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (com.tordevia.uilib.navtitle.NavigationBar) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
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
    // No variable id is accepted, so any call returns false and changes nothing.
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
