/*
 * Builds the FragmentHomeBinding for fragment_home: mapBindings fills a 13-slot array, and the
 * constructor hands those views to the base class in its field order. One dirty bitmask tracks
 * changes: setVm sets 0x1, invalidateAll sets 0x2, and any set bit makes hasPendingBindings report
 * true. Each setter or invalidation requests a rebind, and executeBindings only clears the mask
 * because the vm variable drives no view. setVariable is the generic entry point and routes the
 * BR.vm id to setVm.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * The fragment_home layout: its views found by id, the variables kept for the code that reads them.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * With no included layouts, mapBindings has nothing to expand beyond the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view the code reads is found by its id; the root by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array that receives the view with that id. Slot 0
        // is read as drawerLayout, so numbering starts at 1.
        sViewsWithIds.put(R.id.civView, 1);
        sViewsWithIds.put(R.id.ivFont, 2);
        sViewsWithIds.put(R.id.ivRecord, 3);
        sViewsWithIds.put(R.id.ivVipLogo, 4);
        sViewsWithIds.put(R.id.ivWelcomeGif, 5);
        sViewsWithIds.put(R.id.ll_draw_start, 6);
        sViewsWithIds.put(R.id.pageIndicator, 7);
        sViewsWithIds.put(R.id.right_nav_bar, 8);
        sViewsWithIds.put(R.id.rlvWelcomeItem, 9);
        sViewsWithIds.put(R.id.rv_history, 10);
        sViewsWithIds.put(R.id.tvWelcomeOne, 11);
        sViewsWithIds.put(R.id.tvWelcomeTwo, 12);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length: slot 0 plus the twelve ids above. Another id would need
        // 14, and that id's slot number must stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.tordevia.base.widget.CustomInputViewV2) bindings[1]
            , (com.tordevia.uilib.widget.NoShadowDrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[8]
            , (com.tordevia.uilib.widget.FixedHeightViewPagerContainer) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag mapBindings used to find this view. setRootTag then stores this binding
        // on the root so a later bind of the same view can find it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind happens even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setVm is replaced. This is
                // harmless because executeBindings treats every bit alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. Once executeBindings zeroes the mask, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller learns this layout does not
        // declare it. A non-HomeViewModel object passed for vm fails the cast with
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.tordevia.main.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.main.vm.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.vm hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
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
