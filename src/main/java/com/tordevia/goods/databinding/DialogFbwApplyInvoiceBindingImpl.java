/*
 * Finds the dialog's views by id and passes them to DialogFbwApplyInvoiceBinding. The layout has
 * no variables or expressions, so the rebind cycle only sets and clears a flag. The public
 * constructor calls mapBindings, which fills an array with the root at index 0 and each id at the
 * index given in sViewsWithIds; the private constructor then casts those slots. invalidateAll
 * marks the binding dirty and schedules a rebind, executeBindings clears the mark, and
 * hasPendingBindings reports whether it is still set.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public class DialogFbwApplyInvoiceBindingImpl extends DialogFbwApplyInvoiceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    // These indices must match the casts in the private constructor: 1 becomes tvTitle, 2 tvClose,
    // 3 rvList and 4 rtvCommit.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_close, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.rtv_commit, 4);
  }

  public DialogFbwApplyInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 is one root slot plus the four mapped ids. It must be larger than the highest
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogFbwApplyInvoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RadiusTextView)bindings[4], (RecyclerView)bindings[3], (IconFontTextView)bindings[2], (TextView)bindings[1]);
    // invalidateAll overwrites this right away with the single dirty bit and requests the first
    // rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The layout declares no variables, so the id and value are ignored and true is returned.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
