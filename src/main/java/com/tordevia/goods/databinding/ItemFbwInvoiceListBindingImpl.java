/*
 * Locates the seven views by id through mapBindings, with slot 0 as the root LinearLayout, and
 * passes them to the base class in its parameter order. The binding is fully set up once the
 * constructor returns.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.aries.ui.view.radius.RadiusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordevia.goods.R;

/**
 * Concrete binding for R.layout.item_fbw_invoice_list; no variables, so executeBindings only resets the dirty flag.
 */
public class ItemFbwInvoiceListBindingImpl extends ItemFbwInvoiceListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 follow the visual order of the item. They differ from the base constructor's
    // parameter order, so the constructor reorders them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_cause, 4);
    sViewsWithIds.put(R.id.tv_error, 5);
    sViewsWithIds.put(R.id.rtv_see, 6);
    sViewsWithIds.put(R.id.rtv_restart, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemFbwInvoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemFbwInvoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes rtvRestart, rtvSee, tvCause, tvError, tvName, tvPrice, tvTime in that
    // order, which is why it receives slots 7, 6, 4, 5, 1, 2, 3.
    super(bindingComponent, root, 0, (RadiusTextView)bindings[7], (RadiusTextView)bindings[6], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit suffices because there is no data to track. It only keeps hasPendingBindings
      // true until the next pass.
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
    // Nothing is registered, so no change notification can schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
