/*
 * Binds the invoice-list layout without a model: it watches no observables and accepts no
 * variables. The constructor maps the views into slots, clears the tags on the root and the nav
 * bar, and calls invalidateAll. That sets dirty bit 0x1, so the next executeBindings applies
 * setNavChannelCheck to the nav bar once.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.goods.R;

public class ActivityInvoiceListBindingImpl extends ActivityInvoiceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id. Slot 0 (the root) and slot 1 (the nav bar) are handled by
        // tag.
        sViewsWithIds.put(R.id.page_refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_order, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the constructor's parameter order, not slot order, so tvPrice comes
        // from bindings[6] and tvTotal from bindings[5], matching tv_price mapped to 6 and
        // tv_total mapped to 5.
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, the only one that does any work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id without storing anything, since the layout declares no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the nav bar call repeats only when
        // invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    // 0x1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
