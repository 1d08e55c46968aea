/*
 * Looks up the email field and the two buttons of the invoice email dialog and passes them up to
 * DialogInvoiceEmailBinding. mapBindings fills a four-slot array: the rounded root goes in slot 0
 * and the ids go in the slots set in the static map. Because the layout has no variables, the
 * rebind cycle only toggles mDirtyFlags between 1 when invalidated and 0 after executeBindings.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.tordevia.goods.R;

public class DialogInvoiceEmailBindingImpl extends DialogInvoiceEmailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final RadiusLinearLayout mboundView0;

  static {
    // These slot numbers decide which cast each view receives in the private constructor;
    // reordering one requires changing both.
    sViewsWithIds.put(R.id.et_email, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  public DialogInvoiceEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers the root slot 0 plus ids 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogInvoiceEmailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EditText)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
    // invalidateAll replaces this at once with 1 and schedules a rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (RadiusLinearLayout)bindings[0];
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
      // The flag is read under the same monitor that invalidateAll and executeBindings use to
      // write it.
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so any id is accepted, the value is ignored, and true is returned.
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
