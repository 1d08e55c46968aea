/*
 * Binds one row of a select dialog list. setMarginEnd, setMarginStart and setData store their
 * values, set bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind. executeBindings then
 * applies only what those bits mark. tvItem shows data.getName() and gets its start and end
 * margins through ViewExtKt.setMargin. Nothing here is observable, so only setter calls or
 * invalidateAll trigger updates.
 */
package com.tordevia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.base.BR;

public class ItemCommonSelectDialogBindingImpl extends ItemCommonSelectDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommonSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the root at 0 and tvItem at 1. tvItem is found by its binding tag
        // because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xb and 0xc, so the first pass after construction sets
                // both the text and the margins.
                mDirtyFlags = 0x8L;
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
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // throws ClassCastException on the cast.
        if (BR.marginEnd == variableId) {
            setMarginEnd((java.lang.Integer) variable);
        }
        else if (BR.marginStart == variableId) {
            setMarginStart((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.tordevia.base.dialog.TipSelectDialog.BaseSelectData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarginEnd(@Nullable Integer MarginEnd) {
        this.mMarginEnd = MarginEnd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.marginEnd);
        super.requestRebind();
    }
    @Override
    public void setMarginStart(@Nullable Integer MarginStart) {
        this.mMarginStart = MarginStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.marginStart);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.tordevia.base.dialog.TipSelectDialog.BaseSelectData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor receives 0), so field changes
        // never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer marginEnd = mMarginEnd;
        java.lang.Integer marginStart = mMarginStart;
        java.lang.String dataName = null;
        com.tordevia.base.dialog.TipSelectDialog.BaseSelectData data = mData;
        int safeUnboxMarginEnd = 0;
        int safeUnboxMarginStart = 0;

        // 0xb is 0x1 | 0x2 | 0x8, so a change to either margin recomputes both, and safeUnbox
        // turns a null Integer into 0. For example, marginStart 16 with marginEnd null gives
        // setMargin(tvItem, 0, 16, 0, 0).
        if ((dirtyFlags & 0xbL) != 0) {
                // read safeUnbox(marginEnd)
                safeUnboxMarginEnd = safeUnbox(marginEnd);
                // read safeUnbox(marginStart)
                safeUnboxMarginStart = safeUnbox(marginStart);
        }
        // 0xc is 0x4 | 0x8, so only a new data item or a full invalidation reloads the name. A
        // null data item sets the text to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, dataName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The start and end margins go in the second and third argument slots, with 0 in the
            // outer two.
            com.tordevia.base.ext.ViewExtKt.setMargin(this.tvItem, 0, safeUnboxMarginStart, safeUnboxMarginEnd, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
