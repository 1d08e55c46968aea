/*
 * Binds one inflated item_consult tree to its ChildsBean. The constructor collects the root
 * LinearLayout and the name TextView from the mapBindings array. setData stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock
 * on this. It then writes getName() into the TextView when bit 0x1 or the invalidate bit 0x2 is
 * set. mDirtyFlags is the only shared state, and every access to it is synchronized on the
 * binding.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.BR;

/**
 * Binds the item_consult layout (Land variant). Bound view: the name text (binding_1).
 */
public class ItemConsultBindingLandImpl extends ItemConsultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings locates both views by their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings returns 2 slots: 0 holds the root and 1 holds the name text, cast in the private
     * constructor.
     */
    public ItemConsultBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields since nothing observable is tracked; the name is reread only after
     * setData or invalidateAll sets a flag.
     */
    private ItemConsultBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings matched; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind. The field initializer set every bit, and invalidateAll overwrites
        // that with 0x2, so mData (null at first) is applied on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough: executeBindings tests 0x3, so 0x2 also
                // covers any pending data bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings zeroes the flags, so this is false after a queued
     * rebind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the bean by BR id; any other id is ignored and gives false. A value under
     * BR.data that is not a ChildsBean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.tencent.qcloud.tim.uikit.bean.ChildsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.qcloud.tim.uikit.bean.ChildsBean Data) {
        // Null is accepted and binds a null name on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the new bean; the text changes only when the queued
        // rebind runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Always false: no observable field was registered, so no field change can mark this binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setData during this pass
            // sets a new bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Remains null when the bean is null, so a cleared bean clears the displayed name.
        java.lang.String dataName = null;
        com.tencent.qcloud.tim.uikit.bean.ChildsBean data = mData;

        // The mask 0x3 joins the data and invalidate bits. After construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the name is bound even if setData never ran.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // Local field change listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
