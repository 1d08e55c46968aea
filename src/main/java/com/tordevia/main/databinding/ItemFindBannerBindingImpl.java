/*
 * Binds a layout that has no variables and no expressions, so it only holds view references.
 * Construction puts the root and the id-mapped pager into slots, and each bind pass just clears
 * the dirty flag. Because setVariable and onFieldChange accept nothing, hasPendingBindings turns
 * false after the first pass, and only invalidateAll makes it true again.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * The item_find_banner layout: the banner pager of the find tab, found by its id.
 */
public class ItemFindBannerBindingImpl extends ItemFindBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view the code reads is found by its id; the root by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uvp_banner, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1, and the first
     * bind pass lowers it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFindBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 for the root LinearLayout and 1 for the pager found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFindBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 observable fields is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.urltraviewpager.UltraViewPager) bindings[1]
            );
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false: this layout declares no variables, so any id, BR.vm included, is reported
        // as not set.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout takes a binding expression: the code sets them itself.
            mDirtyFlags = 0;
        }
    }
}
