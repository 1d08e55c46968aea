/*
 * Finds the layout's three views once through mapBindings and tracks a single dirty bit, because
 * the layout binds no variables or observables. invalidateAll sets the bit and asks for a rebind,
 * and executeBindings only clears it. setVariable reports every id as set while storing nothing.
 */
package com.tordevia.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.tordevia.uilib.tab.MTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordevia.lawyer.R;

/**
 * Concrete binding for R.layout.activity_lawyer_face_list; no variables, so executeBindings only resets the dirty flag.
 */
public class ActivityLawyerFaceListBindingImpl extends ActivityLawyerFaceListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each id to its slot in the bindings array; slot 0 is the root LinearLayout, so
    // mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts as -1, all bits set, so hasPendingBindings is true until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityLawyerFaceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityLawyerFaceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, so onFieldChange never sees
    // a change.
    super(bindingComponent, root, 0, (NavigationBar)bindings[1], (MTabLayout)bindings[2], (ViewPager)bindings[3]);
    this.mboundView0 = (LinearLayout)bindings[0];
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
    return true;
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
