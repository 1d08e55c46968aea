/*
 * Binds the sign calendar dialog's four views to DialogSignCalendarBinding fields, with the root
 * LinearLayout kept privately. mapBindings walks the root and puts each view in the array slot
 * given by sViewsWithIds, with the root in slot 0. The private constructor then casts each slot to
 * its field type. With no variables in the layout, the only state is a dirty flag: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.widget.NonScrollRecyclerView;

public class DialogSignCalendarBindingImpl extends DialogSignCalendarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    // The mapped order is tv_date, nsrv_calendar, nsrv_list, iv_close, and the constructor reads
    // the slots back in that sense: 4 for ivClose, 2 and 3 for the recyclers, 1 for tvDate.
    sViewsWithIds.put(R.id.tv_date, 1);
    sViewsWithIds.put(R.id.nsrv_calendar, 2);
    sViewsWithIds.put(R.id.nsrv_list, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
  }

  public DialogSignCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 must exceed the highest slot used, which is 4, plus room for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogSignCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because this binding observes no fields, which is also why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0, (IconFontTextView)bindings[4], (NonScrollRecyclerView)bindings[2], (NonScrollRecyclerView)bindings[3], (TextView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag under the monitor keeps it consistent with executeBindings clearing it.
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
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
