/*
 * Binds fragment_lawyer_face. The static table maps view ids to slots, mapBindings walks the
 * inflated tree into an array, and the private constructor passes slots 1 and 2 up as autoPage and
 * rvList. Construction ends with invalidateAll, which sets the single dirty bit and asks for a
 * rebind; executeBindings later only resets that bit. mDirtyFlags is read and written under the
 * instance lock, so hasPendingBindings sees a consistent value from any thread.
 */
package com.tordevia.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tordevia.lawyer.R;

/**
 * This layout declares no variables, so binding only clears dirty state and never writes to any
 * view.
 */
public class FragmentLawyerFaceBindingImpl extends FragmentLawyerFaceBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; slot 0 is kept for the root, so these start at
        // 1.
        sViewsWithIds.put(R.id.auto_page, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding already counts as pending before invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentLawyerFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLawyerFaceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tag stops the root view from being treated as an unbound tagged view later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables, only the initial full
                // bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings, since only invalidateAll
            // writes a nonzero value afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns true, even for ids this layout does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so no field change can ever schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pending work is finished once the flags are reset.
            mDirtyFlags = 0;
        }
    }
}
